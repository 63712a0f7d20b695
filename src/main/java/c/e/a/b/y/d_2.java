package c.e.a.b.y;

/**
 * Adds no members; behaves exactly as its superclass.
 */
public class d_2 extends c.e.a.b.p.d.a_2 {
}
