// Part of the in-memory Realm stand-in: BaseRealm under its long names; e.b.a_2 extends it with the short ones.
package io.realm;

import android.content.Context;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.RowAccessor;

public abstract class BaseRealm {
    // Set by Realm.init.
    public static Context applicationContext;
    // What a proxy under construction binds itself to.
    public static final ThreadLocal<ObjectContext> localObjectContext = new ThreadLocal<>();
    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm;
    protected boolean closed;

    protected BaseRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        this.configuration = configuration;
        this.sharedRealm = sharedRealm;
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    public long getVersion() {
        return configuration.schemaVersion;
    }

    public static class ObjectContext {
        public BaseRealm realm;
        public RowAccessor row;
        public e.b.j0.c_2 columnInfo;
        public boolean acceptDefaultValue;
    }
}
