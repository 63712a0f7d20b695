// Part of the in-memory Realm stand-in: RealmSchema under its long name (ColumnSchema); e.b.c0 extends it.
package io.realm;

public abstract class ColumnSchema {
    private final BaseRealm realm;

    protected ColumnSchema(BaseRealm realm) {
        this.realm = realm;
    }

    public ObjectSchemaTable getSchemaForClass(Class<?> clazz) {
        return new ObjectSchemaTable(realm, this, realm.sharedRealm.table(clazz.getSimpleName()), null);
    }
}
