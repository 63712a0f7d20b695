// Part of the in-memory Realm stand-in: RealmObjectProxy, what a model's managed proxy is.
package io.realm.internal;

public interface RealmObjectProxy {
    // Binds the proxy to the realm, row and column info of the current object context.
    void realm$injectObjectContext();
}
