// Part of the in-memory Realm stand-in: RealmConfiguration (u) and its Builder (u.a_2).
package app.realm;

import android.content.Context;

import java.io.File;

public class u {
    // The realm file's path, under both names the code reads it by.
    public final String c_4;
    public final String canonicalPath;
    final long schemaVersion;

    u(String path, long schemaVersion) {
        c_4 = canonicalPath = path;
        this.schemaVersion = schemaVersion;
    }

    public static class a_2 {
        private final Context context;
        private String name = "default.realm";
        private long schemaVersion;
        // Delete the realm if a migration is needed; an in-memory store never needs one.
        public boolean f;

        public a_2(Context context) {
            this.context = context;
        }

        public void b(String name) {
            this.name = name;
        }

        public void c(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }

        public u a() {
            return new u(new File(context.getFilesDir(), name).getPath(), schemaVersion);
        }
    }
}
