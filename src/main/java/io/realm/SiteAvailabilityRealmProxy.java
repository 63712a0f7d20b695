/*
 * Maps the SiteAvailabilityRealm model onto a stored row of fourteen string columns. The static
 * block declares the object schema once, and SiteAvailabilityRealmColumnInfo resolves each column
 * name into a key. injectState binds the proxy to a realm, a row and that column info, all taken
 * from the current object context. After binding, each realmGet$ accessor checks the realm and
 * reads its column from the row. Each realmSet$ accessor either writes a default while the object
 * is under construction, or checks the realm and writes to the row. equals, hashCode and toString
 * all work from the bound row, so injectState has to run first.
 */
package io.realm;

import com.galsavio.villagehealthcenters.Realm.SiteAvailabilityRealm;

import io.realm.internal.ColumnInfoBase;
import io.realm.internal.RealmProxy;
import io.realm.internal.RowAccessor;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Overrides the model's realmGet$ and realmSet$ accessors so that values go to and from the bound
 * row; the proxy holds no copy of any field value, only proxyState and columnInfo.
 */
public class SiteAvailabilityRealmProxy extends SiteAvailabilityRealm
        implements RealmProxy {

    /**
     * Built once when the class loads and shared by every instance; it lists the fourteen columns
     * in the order they are added below.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 14 given here agrees with the fourteen columns added below and with super(14) in the
        // column info, so keep all three in step when a column is added or removed.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("SiteAvailabilityRealm", 14, 0);
        // Every column is a STRING with the same three false flags; these names are the stored
        // column names that the column info constructor looks up again.
        builder.a("id", RealmFieldType.STRING, false, false, false);
        builder.a("username", RealmFieldType.STRING, false, false, false);
        builder.a("phc_code", RealmFieldType.STRING, false, false, false);
        builder.a("secretariat", RealmFieldType.STRING, false, false, false);
        builder.a("gp_code", RealmFieldType.STRING, false, false, false);
        builder.a("extent", RealmFieldType.STRING, false, false, false);
        builder.a("image", RealmFieldType.STRING, false, false, false);
        builder.a("latitude", RealmFieldType.STRING, false, false, false);
        builder.a("longitude", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("next_status", RealmFieldType.STRING, false, false, false);
        builder.a("method", RealmFieldType.STRING, false, false, false);
        builder.a("sitestatus", RealmFieldType.STRING, false, false, false);
        builder.a("complete_status", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.b();
    }

    /**
     * Holds one column key per model field, resolved once from the schema and then used by every
     * accessor; the Java field names use camelCase while the stored names keep underscores, as in
     * phcCodeIndex for phc_code.
     */
    public static final class SiteAvailabilityRealmColumnInfo extends ColumnInfoBase {
        public long idIndex;
        public long usernameIndex;
        public long phcCodeIndex;
        public long secretariatIndex;
        public long gpCodeIndex;
        public long extentIndex;
        public long imageIndex;
        public long latitudeIndex;
        public long longitudeIndex;
        public long statusIndex;
        public long nextStatusIndex;
        public long methodIndex;
        public long sitestatusIndex;
        public long completeStatusIndex;

        /**
         * Resolves each key by passing the same text as field name and column name, together with
         * the object schema fetched for SiteAvailabilityRealm, so the names here must be spelled
         * exactly as in the static block.
         */
        public SiteAvailabilityRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 passed to the base class equals the number of addColumnDetails calls below.
            super(14);
            OsObjectSchemaInfo info = schemaInfo.a("SiteAvailabilityRealm");
            this.idIndex = this.addColumnDetails("id", "id", info);
            this.usernameIndex = this.addColumnDetails("username", "username", info);
            this.phcCodeIndex = this.addColumnDetails("phc_code", "phc_code", info);
            this.secretariatIndex = this.addColumnDetails("secretariat", "secretariat", info);
            this.gpCodeIndex = this.addColumnDetails("gp_code", "gp_code", info);
            this.extentIndex = this.addColumnDetails("extent", "extent", info);
            this.imageIndex = this.addColumnDetails("image", "image", info);
            this.latitudeIndex = this.addColumnDetails("latitude", "latitude", info);
            this.longitudeIndex = this.addColumnDetails("longitude", "longitude", info);
            this.statusIndex = this.addColumnDetails("status", "status", info);
            this.nextStatusIndex = this.addColumnDetails("next_status", "next_status", info);
            this.methodIndex = this.addColumnDetails("method", "method", info);
            this.sitestatusIndex = this.addColumnDetails("sitestatus", "sitestatus", info);
            this.completeStatusIndex = this.addColumnDetails("complete_status", "complete_status", info);
        }

        /**
         * Copies all fourteen keys from the first argument into the second, so the first is the
         * source; both must be this class or the casts throw ClassCastException, and a new column
         * needs its own line here or the target keeps its old key.
         */
        @Override
        public final void copyColumnInfo(ColumnInfoBase columnInfoBase, ColumnInfoBase columnInfoBase2) {
            SiteAvailabilityRealmColumnInfo columnInfo = (SiteAvailabilityRealmColumnInfo) columnInfoBase;
            SiteAvailabilityRealmColumnInfo columnInfo2 = (SiteAvailabilityRealmColumnInfo) columnInfoBase2;
            columnInfo2.idIndex = columnInfo.idIndex;
            columnInfo2.usernameIndex = columnInfo.usernameIndex;
            columnInfo2.phcCodeIndex = columnInfo.phcCodeIndex;
            columnInfo2.secretariatIndex = columnInfo.secretariatIndex;
            columnInfo2.gpCodeIndex = columnInfo.gpCodeIndex;
            columnInfo2.extentIndex = columnInfo.extentIndex;
            columnInfo2.imageIndex = columnInfo.imageIndex;
            columnInfo2.latitudeIndex = columnInfo.latitudeIndex;
            columnInfo2.longitudeIndex = columnInfo.longitudeIndex;
            columnInfo2.statusIndex = columnInfo.statusIndex;
            columnInfo2.nextStatusIndex = columnInfo.nextStatusIndex;
            columnInfo2.methodIndex = columnInfo.methodIndex;
            columnInfo2.sitestatusIndex = columnInfo.sitestatusIndex;
            columnInfo2.completeStatusIndex = columnInfo.completeStatusIndex;
        }
    }

    /**
     * Null until injectState runs; every accessor reads its column key from here.
     */
    public SiteAvailabilityRealmColumnInfo columnInfo;

    /**
     * Holds the realm, the row and the default-value flag; it is also null until injectState, so
     * equals, hashCode and the accessors all rely on injection having happened.
     */
    public ProxyState<SiteAvailabilityRealm> proxyState;


    public SiteAvailabilityRealmProxy() {
        proxyState.underConstruction = false;
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void injectState() {
        // A second call keeps the first binding, because the state is built only while proxyState
        // is still null.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.ObjectContext context = BaseRealm.localObjectContext.get();
        // The column info in the context must be a SiteAvailabilityRealmColumnInfo, or this cast
        // throws ClassCastException.
        SiteAvailabilityRealmProxy.SiteAvailabilityRealmColumnInfo colInfo = (SiteAvailabilityRealmProxy.SiteAvailabilityRealmColumnInfo) context.columnInfo;
        // The new state is filled in locally and assigned to proxyState only after realm, row and
        // acceptDefaultValue are all set, so proxyState is either null or fully filled.
        ProxyState<SiteAvailabilityRealm> roProxyState = new ProxyState<SiteAvailabilityRealm>(this);

        roProxyState.realm = context.realm;
        roProxyState.row = context.row;
        // acceptDefaultValue decides whether setters called while the object is under construction
        // write anything at all.
        roProxyState.acceptDefaultValue = context.acceptDefaultValue;

        proxyState = roProxyState;
        columnInfo = colInfo;
    }

    @Override
    public ProxyState<?> getProxyState() {
        // Returns the live state object itself, so callers share it with this proxy.
        return proxyState;
    }

    @Override
    public boolean equals(Object obj) {
        // Two proxies are equal only when they point at the same row of the same table in the same
        // realm file at the same version.
        if (this == obj) {
            return true;
        }
        // The exact class is compared rather than using instanceof, so a subclass of this proxy is
        // never equal to it.
        if (obj != null && SiteAvailabilityRealmProxy.class == obj.getClass()) {
            SiteAvailabilityRealmProxy aSiteAvailabilityRealm = (SiteAvailabilityRealmProxy)obj;
            BaseRealm realm = this.proxyState.realm;
            BaseRealm otherRealm = aSiteAvailabilityRealm.proxyState.realm;
            String path = realm.configuration.canonicalPath;
            String otherPath = otherRealm.configuration.canonicalPath;
            // A null canonical path matches only another null path.
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
            // Both the version number and the shared realm's version ID must match, so the same
            // row seen at two different versions compares unequal.
            if (realm.getVersion() != otherRealm.getVersion()) {
                return false;
            }
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.row.getTable().g();
            String otherTableName = aSiteAvailabilityRealm.proxyState.row.getTable().g();
            // Table names use the same null handling as the paths.
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
            // Row keys are compared last, as plain long values.
            if (this.proxyState.row.getRowKey() != aSiteAvailabilityRealm.proxyState.row.getRowKey()) {
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and row key with the usual 17 and 31 scheme; the version is
        // left out even though equals checks it, which still gives equal objects equal hashes.
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().g();
        long rowIndex = proxyState.row.getRowKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row key is folded into an int by XORing its high and low halves; with a null
        // path, a null table name and row key 5 the result is ((17*31)*31)*31 + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$complete_status() {
        // Every getter first checks that the realm is still valid and then reads the string from
        // the bound row by its own column key; the @SuppressWarnings covers the explicit cast.
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.completeStatusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$extent() {
        this.proxyState.realm.checkIfValid();
        // Same check-then-read order as above, on the extent column.
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.extentIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$gp_code() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.gpCodeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        // Same pattern, reading the id column through idIndex.
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.imageIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$latitude() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.latitudeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$longitude() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.longitudeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$method() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.methodIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$next_status() {
        this.proxyState.realm.checkIfValid();
        // Same pattern; the Java name nextStatusIndex maps to the stored next_status column.
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.nextStatusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phc_code() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.phcCodeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$secretariat() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.secretariatIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sitestatus() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.sitestatusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.statusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$username() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.usernameIndex);
    }

    @Override
    public void realmSet$complete_status(String value) {
        // While under construction only default values are written, straight to the table
        if (proxyState.underConstruction) {
            // When defaults are not accepted, a value given during construction is dropped without
            // error and the row is left as it was.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final RowAccessor row = proxyState.row;
            if (value == null) {
                // A null value and a non-null value take separate table calls, each given the
                // column key, the row key and true, instead of going through the row accessor.
                row.getTable().i(columnInfo.completeStatusIndex, row.getRowKey(), true);
                return;
            }
            row.getTable().j(columnInfo.completeStatusIndex, row.getRowKey(), value, true);
            return;
        }
        // After construction the realm is checked first, so an invalid realm fails before the row
        // is touched.
        proxyState.realm.checkIfValid();
        if (value == null) {
            // Null clears the column through setNull rather than being passed to setString.
            proxyState.row.setNull(columnInfo.completeStatusIndex);
            return;
        }
        proxyState.row.setString(columnInfo.completeStatusIndex, value);
    }

    /**
     * Follows realmSet$complete_status exactly, with extentIndex as the column key.
     */
    @Override
    public void realmSet$extent(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final RowAccessor row = proxyState.row;
            if (value == null) {
                row.getTable().i(columnInfo.extentIndex, row.getRowKey(), true);
                return;
            }
            row.getTable().j(columnInfo.extentIndex, row.getRowKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.extentIndex);
            return;
        }
        proxyState.row.setString(columnInfo.extentIndex, value);
    }

    /**
     * Follows realmSet$complete_status exactly, with gpCodeIndex as the column key.
     */
    @Override
    public void realmSet$gp_code(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final RowAccessor row = proxyState.row;
            if (value == null) {
                row.getTable().i(columnInfo.gpCodeIndex, row.getRowKey(), true);
                return;
            }
            row.getTable().j(columnInfo.gpCodeIndex, row.getRowKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.gpCodeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.gpCodeIndex, value);
    }

    /**
     * Follows realmSet$complete_status exactly, with idIndex as the column key; nothing here stops
     * id from being set to null.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final RowAccessor row = proxyState.row;
            if (value == null) {
                row.getTable().i(columnInfo.idIndex, row.getRowKey(), true);
                return;
            }
            row.getTable().j(columnInfo.idIndex, row.getRowKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
            return;
        }
        proxyState.row.setString(columnInfo.idIndex, value);
    }

    /**
     * Follows realmSet$complete_status exactly, with imageIndex as the column key.
     */
    @Override
    public void realmSet$image(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final RowAccessor row = proxyState.row;
            if (value == null) {
                row.getTable().i(columnInfo.imageIndex, row.getRowKey(), true);
                return;
            }
            row.getTable().j(columnInfo.imageIndex, row.getRowKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.imageIndex);
            return;
        }
        proxyState.row.setString(columnInfo.imageIndex, value);
    }

    /**
     * Follows realmSet$complete_status exactly; the latitude is stored as a string, with no
     * numeric check.
     */
    @Override
    public void realmSet$latitude(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final RowAccessor row = proxyState.row;
            if (value == null) {
                row.getTable().i(columnInfo.latitudeIndex, row.getRowKey(), true);
                return;
            }
            row.getTable().j(columnInfo.latitudeIndex, row.getRowKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.latitudeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.latitudeIndex, value);
    }

    /**
     * Follows realmSet$complete_status exactly; the longitude is stored as a string, with no
     * numeric check.
     */
    @Override
    public void realmSet$longitude(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final RowAccessor row = proxyState.row;
            if (value == null) {
                row.getTable().i(columnInfo.longitudeIndex, row.getRowKey(), true);
                return;
            }
            row.getTable().j(columnInfo.longitudeIndex, row.getRowKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.longitudeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.longitudeIndex, value);
    }

    /**
     * Follows realmSet$complete_status exactly, with methodIndex as the column key.
     */
    @Override
    public void realmSet$method(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final RowAccessor row = proxyState.row;
            if (value == null) {
                row.getTable().i(columnInfo.methodIndex, row.getRowKey(), true);
                return;
            }
            row.getTable().j(columnInfo.methodIndex, row.getRowKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.methodIndex);
            return;
        }
        proxyState.row.setString(columnInfo.methodIndex, value);
    }

    /**
     * Follows realmSet$complete_status exactly, with nextStatusIndex as the column key.
     */
    @Override
    public void realmSet$next_status(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final RowAccessor row = proxyState.row;
            if (value == null) {
                row.getTable().i(columnInfo.nextStatusIndex, row.getRowKey(), true);
                return;
            }
            row.getTable().j(columnInfo.nextStatusIndex, row.getRowKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nextStatusIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nextStatusIndex, value);
    }

    /**
     * Follows realmSet$complete_status exactly, with phcCodeIndex as the column key.
     */
    @Override
    public void realmSet$phc_code(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final RowAccessor row = proxyState.row;
            if (value == null) {
                row.getTable().i(columnInfo.phcCodeIndex, row.getRowKey(), true);
                return;
            }
            row.getTable().j(columnInfo.phcCodeIndex, row.getRowKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.phcCodeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.phcCodeIndex, value);
    }

    /**
     * Follows realmSet$complete_status exactly, with secretariatIndex as the column key.
     */
    @Override
    public void realmSet$secretariat(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final RowAccessor row = proxyState.row;
            if (value == null) {
                row.getTable().i(columnInfo.secretariatIndex, row.getRowKey(), true);
                return;
            }
            row.getTable().j(columnInfo.secretariatIndex, row.getRowKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.secretariatIndex);
            return;
        }
        proxyState.row.setString(columnInfo.secretariatIndex, value);
    }

    /**
     * Follows realmSet$complete_status exactly, with sitestatusIndex as the column key.
     */
    @Override
    public void realmSet$sitestatus(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final RowAccessor row = proxyState.row;
            if (value == null) {
                row.getTable().i(columnInfo.sitestatusIndex, row.getRowKey(), true);
                return;
            }
            row.getTable().j(columnInfo.sitestatusIndex, row.getRowKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.sitestatusIndex);
            return;
        }
        proxyState.row.setString(columnInfo.sitestatusIndex, value);
    }

    /**
     * Follows realmSet$complete_status exactly, with statusIndex as the column key.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final RowAccessor row = proxyState.row;
            if (value == null) {
                row.getTable().i(columnInfo.statusIndex, row.getRowKey(), true);
                return;
            }
            row.getTable().j(columnInfo.statusIndex, row.getRowKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.row.setString(columnInfo.statusIndex, value);
    }

    /**
     * Follows realmSet$complete_status exactly, with usernameIndex as the column key.
     */
    @Override
    public void realmSet$username(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final RowAccessor row = proxyState.row;
            if (value == null) {
                row.getTable().i(columnInfo.usernameIndex, row.getRowKey(), true);
                return;
            }
            row.getTable().j(columnInfo.usernameIndex, row.getRowKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.usernameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.usernameIndex, value);
    }

    /**
     * Builds a fresh column info on every call, looking the keys up again from the given schema;
     * nothing is cached here.
     */
    public static SiteAvailabilityRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SiteAvailabilityRealmColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        // An invalid object returns the fixed text before any getter runs, since each getter would
        // otherwise call checkIfValid first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists the fourteen columns in schema order, for example SiteAvailabilityRealm =
        // proxy[{id:a1},{username:null},...,{complete_status:yes}], where a null column prints as
        // the text null.
        StringBuilder stringBuilder = new StringBuilder("SiteAvailabilityRealm = proxy[");
        stringBuilder.append("{id:");
        // A non-null column is read twice, once for the test and once to append it.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phc_code:");
        stringBuilder.append(realmGet$phc_code() != null ? realmGet$phc_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secretariat:");
        stringBuilder.append(realmGet$secretariat() != null ? realmGet$secretariat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gp_code:");
        stringBuilder.append(realmGet$gp_code() != null ? realmGet$gp_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extent:");
        stringBuilder.append(realmGet$extent() != null ? realmGet$extent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{next_status:");
        stringBuilder.append(realmGet$next_status() != null ? realmGet$next_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{method:");
        stringBuilder.append(realmGet$method() != null ? realmGet$method() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sitestatus:");
        stringBuilder.append(realmGet$sitestatus() != null ? realmGet$sitestatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{complete_status:");
        stringBuilder.append(realmGet$complete_status() != null ? realmGet$complete_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
