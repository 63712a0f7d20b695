// Part of the in-memory Realm stand-in: InvalidRow (UnmanagedRowAccessor), the row of an object that has none.
package io.realm.internal;

public enum UnmanagedRowAccessor implements RowAccessor {
    INSTANCE
}
