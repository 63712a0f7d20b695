// Part of the in-memory Realm stand-in: RealmObjectProxy under the short names the model proxies use (n).
package e.b.j0;

public interface n extends io.realm.internal.RealmObjectProxy {
    void b();

    e.b.p<?> a();

    @Override
    default void realm$injectObjectContext() {
        b();
    }
}
