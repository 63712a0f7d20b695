// Part of the in-memory Realm stand-in: Property; a property's handle stands for its name.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static long nativeCreatePersistedProperty(String name, int type, boolean isPrimaryKey, boolean isIndexed) {
        return NativeContext.put(name);
    }

    public static int a(RealmFieldType type, boolean isRequired) {
        return type.ordinal();
    }
}
