/*
 * Stands in as the row of an object that was frozen while its query was still running. It holds no
 * state and has no row behind it, so both status checks return false and attaching to a realm
 * hands back the unmanaged accessor. Every other member throws IllegalStateException with one
 * shared message, whether it reads, writes or looks up schema. A caller therefore learns of the
 * problem at its first real access instead of seeing made-up data.
 */
package io.realm;

import io.realm.internal.RowAccessor;
import io.realm.internal.UnmanagedRowAccessor;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.util.Date;

/**
 * As an enum constant, the accessor is a single instance per class loader, and Java keeps it a
 * single instance across serialization.
 */
public enum FrozenObjectAccessor implements RowAccessor {

    /**
     * Single shared instance; it carries no per-object state, so every such object can use it.
     */
    INSTANCE;

    /**
     * Status queries answer false instead of throwing, so callers can test validity before
     * touching data.
     */
    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isManaged() {
        // Agrees with isValid: with no row behind it, the object counts as neither valid nor
        // managed.
        return false;
    }

    /**
     * Attaching to a realm does not recover the row; it gives back the unmanaged accessor, not
     * this one.
     */
    @Override
    public RowAccessor attach(OsSharedRealm realm) {
        return UnmanagedRowAccessor.INSTANCE;
    }

    /**
     * From here on, every member throws, including getRowKey and getTable, which the proxy's
     * equals and hashCode call.
     */
    @Override
    public long getRowKey() {
        // Throwing rather than returning a placeholder key keeps any caller from looking up an
        // unrelated row.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public Table getTable() {
        // Code that reaches the table through the row also fails here, such as a proxy writing
        // default values during construction.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void setNull(long columnIndex) {
        // Writes fail just as reads do, so a frozen object cannot be changed through this
        // accessor.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public long getLong(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public String[] getColumnNames() {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public float getFloat(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean isNull(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public long getColumnIndex(String s) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public RealmFieldType getColumnType(long l) {
        // Schema lookups throw as well, so even column metadata cannot be read through this
        // accessor.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public double getDouble(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public String getString(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public byte[] getBlob(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public Date getDate(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public OsList getList(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public OsList getValueList(long l, RealmFieldType realmFieldType) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean isLinkNull(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean isColumnNullable(long l) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void setString(long l, String s) {
        // All members share one message, so the stack trace, not the text, shows which call was
        // made.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }
}
