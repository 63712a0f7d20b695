// Part of the in-memory Realm stand-in: ColumnInfo under its long names (ColumnInfoBase); it is an e.b.j0.c_2.
package io.realm.internal;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class ColumnInfoBase extends e.b.j0.c_2 {
    public ColumnInfoBase(int columnCount) {
        super(columnCount);
    }

    public long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return a(javaName, internalName, objectSchemaInfo);
    }

    public abstract void copyColumnInfo(ColumnInfoBase src, ColumnInfoBase dst);

    @Override
    public void b(e.b.j0.c_2 src, e.b.j0.c_2 dst) {
        copyColumnInfo((ColumnInfoBase) src, (ColumnInfoBase) dst);
    }
}
