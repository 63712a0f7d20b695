/*
 * Subclass of c0 that hands both of its constructor arguments to c0 unchanged.
 */
package e.b;

public class i extends c0 {


    public i(a_2 realm, e.b.j0.b_2 proxyConfig) {
        super(realm, proxyConfig);
    }
}
