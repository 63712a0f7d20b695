// Part of the in-memory Realm stand-in: OsSchemaInfo, the schemas of the model classes by class name.
package io.realm.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public class OsSchemaInfo {
    final Map<String, OsObjectSchemaInfo> infos = new LinkedHashMap<>();

    public OsSchemaInfo(OsObjectSchemaInfo... infos) {
        for (OsObjectSchemaInfo info : infos) {
            this.infos.put(info.name, info);
        }
    }

    public OsObjectSchemaInfo a(String className) {
        return infos.get(className);
    }
}
