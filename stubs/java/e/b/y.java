// Part of the in-memory Realm stand-in: RealmObject's statics (y); io.realm.RealmObject extends it.
package e.b;

import io.realm.ProxyState;

public abstract class y implements io.realm.RealmModel {
    // Whether the proxy's row is still in the store.
    public static boolean isValid(Object object) {
        p<?> state = ((e.b.j0.n) object).a();
        return (state instanceof ProxyState ? ((ProxyState<?>) state).row : state.c).isValid();
    }
}
