// Part of the in-memory Realm stand-in: RealmObject under its short name (y), the models' superclass.
package app.realm;

public abstract class y extends RealmObject {
}
