// Part of the in-memory Realm stand-in: ProxyState under its long names; it is an e.b.p.
package io.realm;

import io.realm.internal.RowAccessor;

public class ProxyState<E> extends e.b.p<E> {
    public boolean underConstruction;
    public boolean acceptDefaultValue;
    public BaseRealm realm;
    public RowAccessor row;

    public ProxyState(E model) {
        super(model);
    }
}
