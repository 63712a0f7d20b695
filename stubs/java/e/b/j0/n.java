// Part of the in-memory Realm stand-in: RealmObjectProxy under its short names (n).
package e.b.j0;

public interface n {
    void b();

    e.b.p<?> a();
}
