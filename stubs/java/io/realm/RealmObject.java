// Part of the in-memory Realm stand-in: RealmObject, the models' superclass; e.b.y holds isValid.
package io.realm;

public abstract class RealmObject extends e.b.y {
}
