// Part of the in-memory Realm stand-in: OsSharedRealm, the store of one realm file, kept for the process.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class OsSharedRealm {
    private static final Map<String, OsSharedRealm> stores = new HashMap<>();
    private final Map<String, Table> tables = new HashMap<>();
    private long version;

    private OsSharedRealm(OsSchemaInfo schema) {
        for (OsObjectSchemaInfo info : schema.infos.values()) {
            tables.put(info.name, new Table(info));
        }
    }

    public static synchronized OsSharedRealm get(String path, OsSchemaInfo schema) {
        return stores.computeIfAbsent(path, key -> new OsSharedRealm(schema));
    }

    public Table table(String name) {
        return tables.get(name);
    }

    // Transactions on one store run one at a time; each commit makes a new version.
    public synchronized void write(Runnable transaction) {
        transaction.run();
        version++;
    }

    public Long getVersionID() {
        return version;
    }
}
