// Part of the in-memory Realm stand-in: Row under its long names (RowAccessor). The defaults are an object
// without a row; e.b.j0.p, the row of a store, implements it.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.util.Date;

/**
 * Every row read or write in the defaults throws IllegalStateException, while isValid and
 * isManaged report false and attach returns the same object.
 */
public interface RowAccessor {
    default boolean isValid() {
        return false;
    }

    default boolean isManaged() {
        return false;
    }

    default RowAccessor attach(OsSharedRealm realm) {
        return this;
    }

    default long getRowKey() {
        throw noRow();
    }

    default Table getTable() {
        throw noRow();
    }

    default void setNull(long column) {
        throw noRow();
    }

    default long getLong(long column) {
        throw noRow();
    }

    default String[] getColumnNames() {
        throw noRow();
    }

    default float getFloat(long column) {
        throw noRow();
    }

    default boolean isNull(long column) {
        throw noRow();
    }

    default long getColumnIndex(String name) {
        throw noRow();
    }

    default RealmFieldType getColumnType(long column) {
        throw noRow();
    }

    default double getDouble(long column) {
        throw noRow();
    }

    default String getString(long column) {
        throw noRow();
    }

    default byte[] getBlob(long column) {
        throw noRow();
    }

    default Date getDate(long column) {
        throw noRow();
    }

    default OsList getList(long column) {
        throw noRow();
    }

    default OsList getValueList(long column, RealmFieldType type) {
        throw noRow();
    }

    default boolean isLinkNull(long column) {
        throw noRow();
    }

    default boolean isColumnNullable(long column) {
        throw noRow();
    }

    default void setString(long column, String value) {
        throw noRow();
    }

    private static IllegalStateException noRow() {
        return new IllegalStateException("This object is not bound to a row.");
    }
}
