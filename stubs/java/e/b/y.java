// Part of the in-memory Realm stand-in: RealmObject's statics (y); app.realm.RealmObject and app.realm.y extend it.
package e.b;

import app.realm.ProxyState;

public abstract class y implements app.realm.x {
    // Whether the proxy's row is still in the store.
    public static boolean isValid(Object object) {
        p<?> state = ((e.b.j0.n) object).a();
        return (state instanceof ProxyState ? ((ProxyState<?>) state).row : state.c).isValid();
    }
}
