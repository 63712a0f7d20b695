// Part of the in-memory Realm stand-in: RealmObject under its long name; e.b.y holds isValid.
package app.realm;

public abstract class RealmObject extends e.b.y {
}
