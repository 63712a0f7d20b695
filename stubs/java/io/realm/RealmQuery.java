// Part of the in-memory Realm stand-in: RealmQuery, equal-to conditions on String fields, joined with AND.
package io.realm;

import app.realm.b0;
import app.realm.q;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class RealmQuery<E> {
    private final q realm;
    private final Class<E> clazz;
    private final TableQuery query;

    public RealmQuery(q realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        Table table = realm.k.c(clazz).c;
        query = new TableQuery(table.c, table, Table.nativeWhere(table.b));
    }

    public void a(String field, String value) {
        query.equalTo(field, value);
    }

    // The rows matching now, as bound proxies.
    public b0<E> b() {
        OsResults results = OsResults.a(realm.f, query, new DescriptorOrdering());
        OsResults.nativeEvaluateQueryIfNeeded(results.b, false);
        return new b0<>(realm, results, clazz);
    }
}
