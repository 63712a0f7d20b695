// Part of the in-memory Realm stand-in: RealmSchema (c0); it is an app.realm.ColumnSchema.
package e.b;

import app.realm.ColumnSchema;
import app.realm.ObjectSchemaTable;

public abstract class c0 extends ColumnSchema {
    private final a_2 realm;

    public c0(a_2 realm, e.b.j0.b_2 columnIndices) {
        this.realm = realm;
    }

    public ObjectSchemaTable c(Class<?> clazz) {
        return new ObjectSchemaTable(realm, this, realm.f.table(clazz.getSimpleName()), null);
    }
}
