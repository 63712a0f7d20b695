// Part of the in-memory Realm stand-in: RealmFieldType; the models have String properties only.
package io.realm;

public enum RealmFieldType {
    STRING
}
