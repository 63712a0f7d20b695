// Part of the in-memory Realm stand-in: RealmResults, the rows of a query handed out as bound proxies.
package io.realm;

import java.util.AbstractList;

import io.realm.internal.OsResults;

public class RealmResults<E> extends AbstractList<E> {
    public final Realm baseRealm;
    public final OsResults osResults;
    private final Class<E> clazz;

    public RealmResults(Realm baseRealm, OsResults osResults, Class<E> clazz) {
        this.baseRealm = baseRealm;
        this.osResults = osResults;
        this.clazz = clazz;
    }

    @Override
    public int size() {
        return osResults.rows().size();
    }

    @Override
    public E get(int index) {
        return baseRealm.proxy(clazz, osResults.rows().get(index));
    }

    // Deletes every row of these results from the store.
    public void deleteAllFromRealm() {
        osResults.clear();
    }
}
