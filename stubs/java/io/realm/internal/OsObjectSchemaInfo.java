// Part of the in-memory Realm stand-in: OsObjectSchemaInfo, a model class's property names; a property's
// position is its column key.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmFieldType;

/**
 * Collects property names in call order, via name handles or builder.
 */
public class OsObjectSchemaInfo {
    public final long b = NativeContext.put(this);
    final String name;
    final List<String> names = new ArrayList<>();

    public OsObjectSchemaInfo(String name, String primaryKey) {
        this.name = name;
    }

    public static void nativeAddProperties(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        OsObjectSchemaInfo info = (OsObjectSchemaInfo) NativeContext.get(nativePtr);
        for (long property : persistedProperties) {
            info.names.add((String) NativeContext.get(property));
        }
    }

    public long columnKey(String property) {
        return names.indexOf(property);
    }

    public static class b_2 {
        private final OsObjectSchemaInfo info;

        public b_2(String name, int persistedCount, int computedCount) {
            info = new OsObjectSchemaInfo(name, null);
        }

        /**
         * Ignores type and flags, unlike Realm's builder, which records them.
         */
        public void a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.names.add(name);
        }

        public OsObjectSchemaInfo b() {
            return info;
        }
    }
}
