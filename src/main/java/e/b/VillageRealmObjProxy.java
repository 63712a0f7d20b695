/*
 * Backs a VillageRealmObj with a row of a Realm table, mapping its three string properties
 * gp_name, gp_code and code to columns. The static block builds the schema through native property
 * calls, and c turns a schema into an a_2 with one long per property. b() fills fields a and b
 * from the context held by e.b.a_2.j_2. Accessors, equals and hashCode all go through field b, so
 * b() must run before any of them.
 */
package e.b;

import com.galsavio.villagehealthcenters.Realm.VillageRealmObj;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

public class VillageRealmObjProxy extends VillageRealmObj
        implements e.b.j0.n {

    /**
     * Column info, set by b(); e is gp_name, f is gp_code and g is code, in schema order.
     */
    public a_2 a;
    /**
     * Null until b() creates it and copies context.a, context.b and context.d into its e, c and f.
     */
    public p<VillageRealmObj> b;
    public static final OsObjectSchemaInfo c_4;

    public VillageRealmObjProxy() {
        b.b = false;
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void b() {
        // Once the proxy is bound, later calls return here and keep the first context.
        if (this.b != null) {
            return;
        }

        // The context's c must be a VillageRealmObjProxy.a_2, or the cast on the next line throws
        // ClassCastException.
        final e.b.a_2.c_2 context = (e.b.a_2.c_2) e.b.a_2.j_2.get();
        this.a = (a_2) context.c;
        this.b = new p<VillageRealmObj>(this);
        this.b.e = context.a;
        this.b.c = context.b;
        this.b.f = context.d;
    }

    @Override
    public String realmGet$code() {
        // b.e.a() runs before each read; column a.g is code, the third schema property.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.g);
    }

    @Override
    public void realmSet$code(String value) {
        // While under construction, values are written straight to the table as defaults.
        if (this.b.b) {
            // With b.f false the value is dropped and nothing is written.
            if (!this.b.f) {
                return;
            }
            // Null goes to the table's i and any other string to j, keyed by the row's s() value
            // with a true last argument.
            final e.b.j0.p row = this.b.c;
            if (value == null) {
                row.j().i(a.g, row.s(), true);
            } else {
                row.j().j(a.g, row.s(), value, true);
            }
            return;
        }
        // Outside the b.b branch, null is cleared through n and any other string is stored with e,
        // both on column a.g.
        this.b.e.a();
        if (value == null) {
            this.b.c.n(this.a.g);
            return;
        }
        this.b.c.e(this.a.g, value);
    }

    @Override
    public String realmGet$gp_code() {
        // Column a.f is gp_code, second in schema order.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.f);
    }

    @Override
    public void realmSet$gp_code(String value) {
        // Same paths as realmSet$code, on column a.f.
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
    public String realmGet$gp_name() {
        // Column a.e is gp_name, first in schema order and first in toString.
        this.b.e.a();
        return (java.lang.String) this.b.c.g(this.a.e);
    }

    @Override
    public void realmSet$gp_name(String value) {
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

    static {
        // Builds the schema by hand: three persisted STRING properties go in as gp_name, gp_code
        // and code, the order that a_2 and toString repeat; computedProperties stays empty.
        long[] properties = new long[3];
        long[] computedProperties = new long[0];
        properties[0] = Property.nativeCreatePersistedProperty("gp_name", Property.a(RealmFieldType.STRING, false),
                false, false);
        properties[1] = Property.nativeCreatePersistedProperty("gp_code", Property.a(RealmFieldType.STRING, false),
                false, false);
        properties[2] = Property.nativeCreatePersistedProperty("code", Property.a(RealmFieldType.STRING, false),
                false, false);
        // The schema object is made with a null second argument, receives the three properties
        // through its b field, and is then published as c_4.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("VillageRealmObj", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, properties, computedProperties);
        c_4 = info;
    }

    public static a_2 c(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static final class a_2 extends e.b.j0.c_2 {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // Passes 3, the property count, then resolves each property by name from the
            // VillageRealmObj schema.
            super(3);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VillageRealmObj");
            this.e = a("gp_name", "gp_name", objectSchemaInfo);
            this.f = a("gp_code", "gp_code", objectSchemaInfo);
            this.g = a("code", "code", objectSchemaInfo);
        }

        @Override
        public final void b(e.b.j0.c_2 src, e.b.j0.c_2 dst) {
            // Both arguments must be VillageRealmObjProxy.a_2; the three longs are then copied
            // from src into dst.
            final VillageRealmObjProxy.a_2 src2 = (VillageRealmObjProxy.a_2) src;
            final VillageRealmObjProxy.a_2 dst2 = (VillageRealmObjProxy.a_2) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
            dst2.g = src2.g;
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
        // Requires an exact class match, so an instance of a subclass of VillageRealmObjProxy never
        // equals a VillageRealmObjProxy.
        if (!(VillageRealmObjProxy.class == obj.getClass()))  {
            return false;
        }
        VillageRealmObjProxy other = (VillageRealmObjProxy) obj;
        // Same sequence as SiteRealmObjProxy.equals: path, then h() result, version ID, table name
        // and finally s() value.
        e.b.a_2 realm = b.e;
        e.b.a_2 otherRealm = other.b.e;
        String path = realm.d.c_4;
        String otherPath = otherRealm.d.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.h() != otherRealm.h()) {
            return false;
        }
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }
        String tableName =  b.c.j().g();
        String otherTableName = other.b.c.j().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return (b.c.s() == other.b.c.s());
    }

    @SuppressWarnings("all")
    @Override
    public int hashCode() {
        String path = b.e.d.c_4;
        String tableName = b.c.j().g();
        long rowKey = b.c.s();

        // Same scheme as SiteRealmObjProxy; with null path and table name and s() returning 5, the
        // result is 506452.
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }

    @SuppressWarnings("all")
    @Override
    public String toString() {
        if (!y.isValid(this)) {
            return "Invalid object";
        }
        // For example, gp_name "A", a null gp_code and code "7" print as VillageRealmObj =
        // proxy[{gp_name:A},{gp_code:null},{code:7}].
        StringBuilder stringBuilder = new StringBuilder("VillageRealmObj = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("gp_name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$gp_name() != null ? realmGet$gp_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("gp_code");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$gp_code() != null ? realmGet$gp_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("code");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
