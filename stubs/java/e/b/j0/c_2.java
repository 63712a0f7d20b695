// Part of the in-memory Realm stand-in: ColumnInfo under its short names (c_2); ColumnInfoBase extends it.
package e.b.j0;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class c_2 {
    public c_2(int columnCount) {
    }

    // The column key of a property.
    public long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.columnKey(internalName);
    }

    public abstract void b(c_2 src, c_2 dst);
}
