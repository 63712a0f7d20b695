/*
 * Generic interface with one method a, which takes a T and an m and returns nothing.
 */
package e.b;

public interface n<T> {
    void a(T element, m changeSet);
}
