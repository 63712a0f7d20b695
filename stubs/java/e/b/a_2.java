// Part of the in-memory Realm stand-in: BaseRealm under the short names the model proxies use (a_2); it
// extends io.realm.BaseRealm, and io.realm.Realm extends it.
package e.b;

import io.realm.BaseRealm;
import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;

public abstract class a_2 extends BaseRealm {
    // The same thread-local as localObjectContext.
    public static final ThreadLocal<ObjectContext> j_2 = localObjectContext;
    public final RealmConfiguration d;
    public final OsSharedRealm f;

    protected a_2(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        d = configuration;
        f = sharedRealm;
    }

    public void a() {
        checkIfValid();
    }

    public long h() {
        return getVersion();
    }

    // The object context; its short-name fields and its long-name fields hold the same objects.
    public static class c_2 extends ObjectContext {
        public a_2 a;
        public e.b.j0.p b;
        public e.b.j0.c_2 c;
        public boolean d;

        public c_2(a_2 realm, e.b.j0.p row, e.b.j0.c_2 info) {
            this.realm = a = realm;
            this.row = b = row;
            columnInfo = c = info;
        }
    }
}
