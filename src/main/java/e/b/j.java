/*
 * Empty abstract generic class with type parameter T and no members.
 */
package e.b;

public abstract class j<T> {
}
