// Part of the in-memory Realm stand-in: Realm (q), an instance over the process-wide store of one realm file.
package app.realm;

import android.content.Context;

import com.galsavio.villagehealthcenters.Realm.SiteAvailabilityRealm;
import com.galsavio.villagehealthcenters.Realm.SiteRealmObj;
import com.galsavio.villagehealthcenters.Realm.VillageRealmObj;

import java.util.Arrays;
import java.util.List;

import e.b.c0;
import e.b.h0;
import e.b.i0;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;

public class q extends e.b.a_2 {
    // The model classes with their schemas and column keys, in one order.
    private static final List<Class<?>> models = Arrays.asList(SiteRealmObj.class, VillageRealmObj.class,
            SiteAvailabilityRealm.class);
    private static final OsSchemaInfo schema = new OsSchemaInfo(h0.c_4, i0.c_4, SiteAvailabilityRealmProxy.schemaInfo);
    private static final e.b.j0.c_2[] columns = {h0.c(schema), i0.c(schema),
            SiteAvailabilityRealmProxy.createColumnInfo(schema)};

    public final c0 k = new e.b.i(this, null);

    private q(u configuration) {
        super(configuration, OsSharedRealm.get(configuration.canonicalPath, schema));
    }

    public static void o(Context context) {
        i = context.getApplicationContext();
    }

    public static q l() {
        return n(new u.a_2(i).a());
    }

    public static q n(u configuration) {
        return new q(configuration);
    }

    public void k(a_2 transaction) {
        f.write(() -> transaction.execute(this));
    }

    public <E> E j(Class<E> clazz) {
        return proxy(clazz, k.c(clazz).c.addRow());
    }

    // The model's proxy, which binds itself to the row through the object context while it is built.
    <E> E proxy(Class<E> clazz, long rowKey) {
        int model = models.indexOf(clazz);
        j_2.set(new c_2(this, new e.b.j0.p(k.c(clazz).c, rowKey), columns[model]));
        Object proxy = model == 0 ? new h0() : model == 1 ? new i0() : new SiteAvailabilityRealmProxy();
        j_2.remove();
        return clazz.cast(proxy);
    }

    public void close() {
        closed = true;
    }

    public interface a_2 {
        void execute(q realm);
    }
}
