// Part of the in-memory Realm stand-in: OsList, a type only.
package io.realm.internal;

public class OsList {
}
