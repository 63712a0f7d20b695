// Part of the in-memory Realm stand-in: OsResults, the row keys a query matched when it was evaluated.
package io.realm.internal;

import java.util.List;

import io.realm.internal.core.DescriptorOrdering;

public class OsResults {
    public final long nativePtr = NativeContext.put(this);
    public boolean loaded;
    private final TableQuery query;
    private List<Long> rows;

    OsResults(TableQuery query) {
        this.query = query;
    }

    public static OsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering) {
        return new OsResults(query);
    }

    public static void nativeEvaluateQueryIfNeeded(long nativePtr, boolean wantsNotifications) {
        ((OsResults) NativeContext.get(nativePtr)).rows();
    }

    // No listener can be added, so there is none to notify.
    public void notifyChangeListeners(long nativeStatePtr) {
    }

    public List<Long> rows() {
        if (!loaded) {
            rows = query.find();
            loaded = true;
        }
        return rows;
    }

    // Deletes these rows from the table.
    public void clear() {
        rows().forEach(query.table.rows::remove);
        rows.clear();
    }
}
