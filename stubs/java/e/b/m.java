// Part of the in-memory Realm stand-in: ObjectChangeSet (m), a type only.
package e.b;

public interface m {
}
