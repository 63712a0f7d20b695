// Part of the in-memory Realm stand-in: RealmQuery, equal-to conditions on String fields, joined with AND.
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final TableQuery query;

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        Table table = realm.schema.getSchemaForClass(clazz).table;
        query = new TableQuery(table.context, table, Table.nativeWhere(table.nativePtr));
    }

    public void equalTo(String field, String value) {
        query.equalTo(field, value);
    }

    // The rows matching now, as bound proxies.
    public RealmResults<E> findAll() {
        OsResults results = OsResults.createFromQuery(realm.sharedRealm, query, new DescriptorOrdering());
        OsResults.nativeEvaluateQueryIfNeeded(results.nativePtr, false);
        return new RealmResults<>(realm, results, clazz);
    }
}
