/*
 * Backs a SiteRealmObj with a row of a Realm table, so its fourteen string properties are read
 * from and written to columns instead of Java fields. The static block declares the SiteRealmObj
 * schema, c turns a schema into an a_2 holding one long per property, and b() fills fields a and b
 * from the context held by e.b.a_2.j_2. b() must run before any accessor, because every getter and
 * setter dereferences field b, which is null until then. equals and hashCode identify the object
 * by path, table and row value. toString prints every property in schema order.
 */
package e.b;

import com.galsavio.villagehealthcenters.Realm.SiteRealmObj;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class SiteRealmObjProxy extends SiteRealmObj
        implements e.b.j0.n {

    /**
     * Column info of type a_2, set by b(); each accessor picks its column by reading one of its
     * long fields, for example a.q for SiteStatus.
     */
    public a_2 a;
    /**
     * Null until b() creates it with this proxy; b() then sets b.e from context.a, b.c from
     * context.b and b.f from context.d, which the accessors, equals and hashCode all read.
     */
    public p<SiteRealmObj> b;
    /**
     * SiteRealmObj schema, assigned once in the static block and shared by every instance.
     */
    public static final OsObjectSchemaInfo c_4;

    public SiteRealmObjProxy() {
        b.b = false;
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void b() {
        // Returns early once b exists, so a second call keeps the first binding rather than
        // reading a new context.
        if (this.b != null) {
            return;
        }

        // The context must be an e.b.a_2.c_2 whose c is a SiteRealmObjProxy.a_2; otherwise this
        // cast or the next one throws ClassCastException.
        final e.b.a_2.c_2 context = (e.b.a_2.c_2) e.b.a_2.j_2.get();
        this.a = (a_2) context.c;
        this.b = new p<SiteRealmObj>(this);
        this.b.e = context.a;
        this.b.c = context.b;
        // The setters read b.f inside their b.b branch to decide whether to write at all.
        this.b.f = context.d;
    }

    @Override
    public String realmGet$SiteStatus() {
        // Every getter calls b.e.a() before reading; here the value at column a.q, the thirteenth
        // schema property, is cast to String, so a null from g stays null.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.q);
    }

    @Override
    public void realmSet$SiteStatus(String value) {
        // While under construction, values are written straight to the table as defaults.
        if (this.b.b) {
            // With b.f false the value is dropped: nothing is written and no exception is thrown.
            if (!this.b.f) {
                return;
            }
            // Writes through row.j(), passing the row's own s() value and a true last argument;
            // null goes to i and any other string to j.
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.q, row.s(), true);
            } else {
                row.j().j(a.q, row.s(), value, true);
            }
            return;
        }
        // Outside the b.b branch, b.e.a() runs first, then null is cleared through n(column) and
        // any other string is stored with e(column, value).
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.q);
            return;
        }
        this.b.c.e(this.a.q, value);
    }

    @Override
    public String realmGet$code() {
        // Column a.l is code, the eighth schema property.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.l);
    }

    @Override
    public void realmSet$code(String value) {
        // Same three paths as realmSet$SiteStatus: the value is dropped, written through the
        // table, or written through the row, all on column a.l.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.l, row.s(), true);
            } else {
                row.j().j(a.l, row.s(), value, true);
            }
            return;
        }
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.l);
            return;
        }
        this.b.c.e(this.a.l, value);
    }

    @Override
    public String realmGet$complete_status() {
        // Column a.r is complete_status, the last of the fourteen schema properties.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.r);
    }

    @Override
    public void realmSet$complete_status(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.r, row.s(), true);
            } else {
                row.j().j(a.r, row.s(), value, true);
            }
            return;
        }
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.r);
            return;
        }
        this.b.c.e(this.a.r, value);
    }

    @Override
    public String realmGet$id() {
        // Column a.e is id, the first schema property and the first entry printed by toString.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.e);
    }

    @Override
    public void realmSet$id(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.e, row.s(), true);
            } else {
                row.j().j(a.e, row.s(), value, true);
            }
            return;
        }
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.e);
            return;
        }
        this.b.c.e(this.a.e, value);
    }

    @Override
    public String realmGet$image() {
        // Column a.m holds image, ninth in schema order.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.m);
    }

    @Override
    public void realmSet$image(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.m, row.s(), true);
            } else {
                row.j().j(a.m, row.s(), value, true);
            }
            return;
        }
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.m);
            return;
        }
        this.b.c.e(this.a.m, value);
    }

    @Override
    public String realmGet$latitude() {
        // Column a.n is latitude, tenth in schema order; it is declared STRING in the schema, so
        // the value comes back as text, not a number.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.n);
    }

    @Override
    public void realmSet$latitude(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.n, row.s(), true);
            } else {
                row.j().j(a.n, row.s(), value, true);
            }
            return;
        }
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.n);
            return;
        }
        this.b.c.e(this.a.n, value);
    }

    @Override
    public String realmGet$longitude() {
        // Column a.o is longitude, eleventh in schema order, also declared STRING.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.o);
    }

    @Override
    public void realmSet$longitude(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.o, row.s(), true);
            } else {
                row.j().j(a.o, row.s(), value, true);
            }
            return;
        }
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.o);
            return;
        }
        this.b.c.e(this.a.o, value);
    }

    @Override
    public String realmGet$name() {
        // Column a.f is name, second in schema order.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.f);
    }

    @Override
    public void realmSet$name(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.f, row.s(), true);
            } else {
                row.j().j(a.f, row.s(), value, true);
            }
            return;
        }
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.f);
            return;
        }
        this.b.c.e(this.a.f, value);
    }

    @Override
    public String realmGet$next_stage() {
        // Column a.i is next_stage, fifth in schema order.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.i);
    }

    @Override
    public void realmSet$next_stage(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.i, row.s(), true);
            } else {
                row.j().j(a.i, row.s(), value, true);
            }
            return;
        }
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.i);
            return;
        }
        this.b.c.e(this.a.i, value);
    }

    @Override
    public String realmGet$next_status() {
        // Column a.p is next_status, twelfth in schema order.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.p);
    }

    @Override
    public void realmSet$next_status(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.p, row.s(), true);
            } else {
                row.j().j(a.p, row.s(), value, true);
            }
            return;
        }
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.p);
            return;
        }
        this.b.c.e(this.a.p, value);
    }

    @Override
    public String realmGet$stage() {
        // Column a.g is stage, third in schema order.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.g);
    }

    @Override
    public void realmSet$stage(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.g, row.s(), true);
            } else {
                row.j().j(a.g, row.s(), value, true);
            }
            return;
        }
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.g);
            return;
        }
        this.b.c.e(this.a.g, value);
    }

    @Override
    public String realmGet$status() {
        // Column a.h is status, fourth in schema order; it is a separate column from SiteStatus at
        // a.q and complete_status at a.r.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.h);
    }

    @Override
    public void realmSet$status(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.h, row.s(), true);
            } else {
                row.j().j(a.h, row.s(), value, true);
            }
            return;
        }
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.h);
            return;
        }
        this.b.c.e(this.a.h, value);
    }

    @Override
    public String realmGet$type() {
        // Column a.k is type, seventh in schema order.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.k);
    }

    @Override
    public void realmSet$type(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.k, row.s(), true);
            } else {
                row.j().j(a.k, row.s(), value, true);
            }
            return;
        }
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.k);
            return;
        }
        this.b.c.e(this.a.k, value);
    }

    @Override
    public String realmGet$updated_time() {
        // Column a.j is updated_time, sixth in schema order, stored as a plain string.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.j);
    }

    @Override
    public void realmSet$updated_time(String value) {
        // Column a.j appears four times in this setter, in the i, j, n and e calls, and once more
        // in the getter; all five must change together.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.j, row.s(), true);
            } else {
                row.j().j(a.j, row.s(), value, true);
            }
            return;
        }
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.j);
            return;
        }
        this.b.c.e(this.a.j, value);
    }

    static {
        // The 14 passed here equals the number of properties added below; this declaration order
        // is the order that a_2 and toString follow.
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("SiteRealmObj", 14, 0);
        // Each call adds one STRING property, and all fourteen use the same three false flags.
        builder.a("id", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("stage", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("next_stage", RealmFieldType.STRING, false, false, false);
        builder.a("updated_time", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("code", RealmFieldType.STRING, false, false, false);
        builder.a("image", RealmFieldType.STRING, false, false, false);
        builder.a("latitude", RealmFieldType.STRING, false, false, false);
        builder.a("longitude", RealmFieldType.STRING, false, false, false);
        builder.a("next_status", RealmFieldType.STRING, false, false, false);
        builder.a("SiteStatus", RealmFieldType.STRING, false, false, false);
        builder.a("complete_status", RealmFieldType.STRING, false, false, false);
        // c_4 takes the builder's b() result and is set once, when the class loads.
        c_4 = builder.b();
    }

    /**
     * Needs a schemaInfo that contains SiteRealmObj, because the a_2 constructor looks that object
     * schema up by name.
     */
    public static a_2 c(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Holds one long per property, resolved by name from the schema; super(14) passes the property
     * count.
     */
    public static final class a_2 extends e.b.j0.c_2 {
        /**
         * Fields e to r follow schema order: e id, f name, g stage, h status, i next_stage, j
         * updated_time, k type, l code, m image, n latitude, o longitude, p next_status, q
         * SiteStatus, r complete_status.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;

        public a_2(OsSchemaInfo schemaInfo) {
            super(14);
            // Each a call below resolves one property, passing its name twice, and stores the
            // returned long in the matching field.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SiteRealmObj");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("stage", "stage", objectSchemaInfo);
            this.h = a("status", "status", objectSchemaInfo);
            this.i = a("next_stage", "next_stage", objectSchemaInfo);
            this.j = a("updated_time", "updated_time", objectSchemaInfo);
            this.k = a("type", "type", objectSchemaInfo);
            this.l = a("code", "code", objectSchemaInfo);
            this.m = a("image", "image", objectSchemaInfo);
            this.n = a("latitude", "latitude", objectSchemaInfo);
            this.o = a("longitude", "longitude", objectSchemaInfo);
            this.p = a("next_status", "next_status", objectSchemaInfo);
            this.q = a("SiteStatus", "SiteStatus", objectSchemaInfo);
            this.r = a("complete_status", "complete_status", objectSchemaInfo);
        }

        @Override
        public final void b(e.b.j0.c_2 src, e.b.j0.c_2 dst) {
            // Both arguments must be SiteRealmObjProxy.a_2, or these casts throw
            // ClassCastException; all fourteen longs are then copied from src into dst, and src is
            // left unchanged.
            final SiteRealmObjProxy.a_2 src2 = (SiteRealmObjProxy.a_2) src;
            final SiteRealmObjProxy.a_2 dst2 = (SiteRealmObjProxy.a_2) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
            dst2.g = src2.g;
            dst2.h = src2.h;
            dst2.i = src2.i;
            dst2.j = src2.j;
            dst2.k = src2.k;
            dst2.l = src2.l;
            dst2.m = src2.m;
            dst2.n = src2.n;
            dst2.o = src2.o;
            dst2.p = src2.p;
            dst2.q = src2.q;
            dst2.r = src2.r;
        }
    }

    @Override
    public p<?> a() {
        return b;
    }

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so an instance of a subclass of SiteRealmObjProxy is never
        // equal to a SiteRealmObjProxy.
        if (!(SiteRealmObjProxy.class == obj.getClass()))  {
            return false;
        }
        SiteRealmObjProxy other = (SiteRealmObjProxy) obj;
        // Equality needs the same path c_4, h() result, version ID, table name and s() value,
        // checked in that order, with false returned at the first mismatch.
        e.b.a_2 realm = b.e;
        e.b.a_2 otherRealm = other.b.e;
        String path = realm.d.c_4;
        String otherPath = otherRealm.d.c_4;
        // Two null paths count as equal; one null and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.h() != otherRealm.h()) {
            return false;
        }
        // Even when path and h() result match, differing getVersionID() values make the two
        // proxies unequal.
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }
        String tableName =  b.c.j().g();
        String otherTableName = other.b.c.j().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // The last check compares the two rows' s() values as longs.
        return (b.c.s() == other.b.c.s());
    }

    @SuppressWarnings("all")
    @Override
    public int hashCode() {
        // Hashes only the path, table name and s() value, and equals requires all three to match,
        // so equal proxies share a hash; h() and the version ID are left out.
        String path = b.e.d.c_4;
        String tableName = b.c.j().g();
        long rowKey = b.c.s();

        // With path and table name both null and s() returning 5: start at 17, then 31*17 = 527,
        // then 31*527 = 16337, then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int by XOR of its high and low 32 bits; for 5 the high
        // half is 0, so 5 is added unchanged.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }

    @SuppressWarnings("all")
    @Override
    public String toString() {
        // When y.isValid(this) is false, the fixed text is returned and no getter runs.
        if (!y.isValid(this)) {
            return "Invalid object";
        }
        // Output follows schema order, with a comma between entries; for example, id "7" and a
        // null name begin as SiteRealmObj = proxy[{id:7},{name:null},
        StringBuilder stringBuilder = new StringBuilder("SiteRealmObj = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        // Each non-null value is fetched twice, once for the test and once to append; a stored
        // string "null" prints the same as a null column.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("stage");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$stage() != null ? realmGet$stage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("next_stage");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$next_stage() != null ? realmGet$next_stage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updated_time");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$updated_time() != null ? realmGet$updated_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("code");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("image");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("latitude");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("longitude");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("next_status");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$next_status() != null ? realmGet$next_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("SiteStatus");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$SiteStatus() != null ? realmGet$SiteStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("complete_status");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$complete_status() != null ? realmGet$complete_status() : "null");
        stringBuilder.append("}");
        // No comma follows the last entry, so the text ends with }].
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
