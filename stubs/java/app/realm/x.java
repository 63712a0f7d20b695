// Part of the in-memory Realm stand-in: RealmModel (x), the mark of a model class.
package app.realm;

public interface x {
}
