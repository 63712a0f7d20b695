// Part of the in-memory Realm stand-in: BaseRealm under its long names; e.b.a_2 extends it with the short ones.
package app.realm;

import app.realm.internal.RowAccessor;
import io.realm.internal.OsSharedRealm;

public abstract class BaseRealm {
    // What a proxy under construction binds itself to.
    public static final ThreadLocal<ObjectContext> localObjectContext = new ThreadLocal<>();
    public final u configuration;
    public final OsSharedRealm sharedRealm;
    protected boolean closed;

    protected BaseRealm(u configuration, OsSharedRealm sharedRealm) {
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
