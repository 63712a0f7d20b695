// Part of the in-memory Realm stand-in: Realm, an instance over the process-wide store of one realm file.
package io.realm;

import android.content.Context;

import com.galsavio.villagehealthcenters.Realm.SiteAvailabilityRealm;
import com.galsavio.villagehealthcenters.Realm.SiteRealmObj;
import com.galsavio.villagehealthcenters.Realm.VillageRealmObj;

import java.util.Arrays;
import java.util.List;

import e.b.SiteRealmObjProxy;
import e.b.VillageRealmObjProxy;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;

public class Realm extends e.b.a_2 {
    // The model classes with their schemas and column keys, in one order.
    private static final List<Class<?>> models = Arrays.asList(SiteRealmObj.class, VillageRealmObj.class,
            SiteAvailabilityRealm.class);
    private static final OsSchemaInfo schemaInfo = new OsSchemaInfo(SiteRealmObjProxy.c_4, VillageRealmObjProxy.c_4,
            SiteAvailabilityRealmProxy.schemaInfo);
    private static final e.b.j0.c_2[] columns = {SiteRealmObjProxy.c(schemaInfo), VillageRealmObjProxy.c(schemaInfo),
            SiteAvailabilityRealmProxy.createColumnInfo(schemaInfo)};

    public final ColumnSchema schema = new e.b.i(this, null);

    private Realm(RealmConfiguration configuration) {
        super(configuration, OsSharedRealm.get(configuration.canonicalPath, schemaInfo));
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Realm getDefaultInstance() {
        return getInstance(new RealmConfiguration.Builder(applicationContext).build());
    }

    /**
     * Each call builds a new instance over the shared store in this stub, unlike Realm, which
     * reuses a cached, reference-counted instance per thread and configuration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public void executeTransaction(Transaction transaction) {
        sharedRealm.write(() -> transaction.execute(this));
    }

    public <E> E createObject(Class<E> clazz) {
        return proxy(clazz, schema.getSchemaForClass(clazz).table.addRow());
    }

    // The model's proxy, which binds itself to the row through the object context while it is built.
    <E> E proxy(Class<E> clazz, long rowKey) {
        int model = models.indexOf(clazz);
        localObjectContext.set(new c_2(this, new e.b.j0.p(schema.getSchemaForClass(clazz).table, rowKey),
                columns[model]));
        Object proxy = model == 0 ? new SiteRealmObjProxy() : model == 1 ? new VillageRealmObjProxy()
                : new SiteAvailabilityRealmProxy();
        localObjectContext.remove();
        return clazz.cast(proxy);
    }

    /**
     * Only marks this instance closed in this stub; Realm also lowers its reference count and
     * releases the file when the count reaches zero.
     */
    public void close() {
        closed = true;
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
