// Part of the in-memory Realm stand-in: ProxyState under its short names (p); io.realm.ProxyState extends it.
package e.b;

public class p<E> {
    public boolean b;
    public e.b.j0.p c;
    public a_2 e;
    public boolean f;

    public p(E model) {
    }
}
