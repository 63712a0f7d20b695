// Part of the in-memory Realm stand-in: RealmConfiguration and its Builder.
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {
    // The realm file's path, under both names the code reads it by.
    public final String c_4;
    public final String canonicalPath;
    final long schemaVersion;

    RealmConfiguration(String path, long schemaVersion) {
        c_4 = canonicalPath = path;
        this.schemaVersion = schemaVersion;
    }

    public static class Builder {
        private final Context context;
        private String name = "default.realm";
        private long schemaVersion;
        // An in-memory store never needs a migration, so this is never acted on.
        public boolean deleteRealmIfMigrationNeeded;

        public Builder(Context context) {
            this.context = context;
        }

        public void name(String name) {
            this.name = name;
        }

        public void schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(context.getFilesDir(), name).getPath(), schemaVersion);
        }
    }
}
