// Part of the in-memory Realm stand-in: RealmObjectSchema (ObjectSchemaTable), giving a model class's table.
package io.realm;

import io.realm.internal.ColumnInfoBase;
import io.realm.internal.Table;

public class ObjectSchemaTable {
    public final Table table;

    public ObjectSchemaTable(BaseRealm realm, ColumnSchema schema, Table table, ColumnInfoBase columnInfo) {
        this.table = table;
    }
}
