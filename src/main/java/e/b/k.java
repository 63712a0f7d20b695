/*
 * Subclass of c0 that passes its one argument and null to c0.
 */
package e.b;

public class k extends c0 {

    public k(a_2 sourceRealm) {
        super(sourceRealm, null);
    }
}
