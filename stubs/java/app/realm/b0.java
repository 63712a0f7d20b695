// Part of the in-memory Realm stand-in: RealmResults (b0), the rows of a query handed out as bound proxies.
package app.realm;

import io.realm.internal.OsResults;

public class b0<E> extends o<E> {
    public final q b;
    public final OsResults e_4;
    private final Class<E> clazz;

    public b0(q b, OsResults e_4, Class<E> clazz) {
        this.b = b;
        this.e_4 = e_4;
        this.clazz = clazz;
    }

    @Override
    public int size() {
        return e_4.rows().size();
    }

    @Override
    public E get(int index) {
        return b.proxy(clazz, e_4.rows().get(index));
    }

    // Deletes every row of these results from the store.
    public void b() {
        e_4.clear();
    }
}
