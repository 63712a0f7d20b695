// Part of the in-memory Realm stand-in: RealmSchema under its short name (c0); it is an io.realm.ColumnSchema.
package e.b;

import io.realm.ColumnSchema;

public abstract class c0 extends ColumnSchema {
    public c0(a_2 realm, e.b.j0.b_2 columnIndices) {
        super(realm);
    }
}
