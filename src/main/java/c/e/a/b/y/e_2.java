package c.e.a.b.y;

/**
 * Adds no members; behaves exactly as its superclass.
 */
public class e_2 extends c.e.a.b.p.b_2 {
}
