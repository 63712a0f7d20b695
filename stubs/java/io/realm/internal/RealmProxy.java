// Part of the in-memory Realm stand-in: RealmObjectProxy under its long names (RealmProxy); it is an e.b.j0.n.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmProxy extends e.b.j0.n {
    void injectState();

    ProxyState<?> getProxyState();

    @Override
    default void b() {
        injectState();
    }

    @Override
    default e.b.p<?> a() {
        return getProxyState();
    }
}
