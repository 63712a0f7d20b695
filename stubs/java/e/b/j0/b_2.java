// Part of the in-memory Realm stand-in: ColumnIndices (b_2), a type only.
package e.b.j0;

public class b_2 {
}
