// Part of the in-memory Realm stand-in: RealmModel, the mark of a model class.
package io.realm;

public interface RealmModel {
}
