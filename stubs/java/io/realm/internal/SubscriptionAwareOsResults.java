// Part of the in-memory Realm stand-in: SubscriptionAwareOsResults; without subscriptions it is OsResults.
package io.realm.internal;

import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.sync.SubscriptionAction;

public class SubscriptionAwareOsResults {
    public static OsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering,
            SubscriptionAction subscriptionAction) {
        return OsResults.createFromQuery(sharedRealm, query, ordering);
    }
}
