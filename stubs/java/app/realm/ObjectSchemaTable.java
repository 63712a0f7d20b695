// Part of the in-memory Realm stand-in: RealmObjectSchema (ObjectSchemaTable), giving a model class's table.
package app.realm;

import app.realm.internal.ColumnInfoBase;
import io.realm.internal.Table;

public class ObjectSchemaTable {
    public final Table c;

    public ObjectSchemaTable(BaseRealm realm, ColumnSchema schema, Table table, ColumnInfoBase columnInfo) {
        c = table;
    }
}
