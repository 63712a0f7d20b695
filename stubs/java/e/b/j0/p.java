// Part of the in-memory Realm stand-in: Row (p), one row of a store's table; it is the RowAccessor too.
package e.b.j0;

import io.realm.internal.RowAccessor;
import io.realm.internal.Table;

public class p implements RowAccessor {
    private final Table table;
    private final long key;

    public p(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    public Table j() {
        return table;
    }

    public long s() {
        return key;
    }

    public String g(long column) {
        return table.getString(column, key);
    }

    public void n(long column) {
        table.i(column, key, false);
    }

    public void e(long column, String value) {
        table.j(column, key, value, false);
    }

    @Override
    public Table getTable() {
        return j();
    }

    @Override
    public long getRowKey() {
        return s();
    }

    @Override
    public String getString(long column) {
        return g(column);
    }

    @Override
    public void setNull(long column) {
        n(column);
    }

    @Override
    public void setString(long column, String value) {
        e(column, value);
    }

    @Override
    public boolean isValid() {
        return table.isValid(key);
    }
}
