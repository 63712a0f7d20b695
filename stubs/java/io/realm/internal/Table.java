// Part of the in-memory Realm stand-in: Table, the rows of one model class in a store (row key -> values by
// column key).
package io.realm.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class Table {
    public final long nativePtr = NativeContext.put(this);
    public final NativeContext context = new NativeContext();
    final OsObjectSchemaInfo info;
    final Map<Long, String[]> rows = new ConcurrentSkipListMap<>();
    private long lastKey;

    Table(OsObjectSchemaInfo info) {
        this.info = info;
    }

    public String g() {
        return info.name;
    }

    public void i(long column, long row, boolean isDefault) {
        rows.get(row)[(int) column] = null;
    }

    public void j(long column, long row, String value, boolean isDefault) {
        rows.get(row)[(int) column] = value;
    }

    // A query starts as the whole table, so its handle is the table's.
    public static long nativeWhere(long tablePtr) {
        return tablePtr;
    }

    public synchronized long addRow() {
        rows.put(++lastKey, new String[info.names.size()]);
        return lastKey;
    }

    public String getString(long column, long row) {
        return rows.get(row)[(int) column];
    }

    public boolean isValid(long row) {
        return rows.containsKey(row);
    }
}
