// Part of the in-memory Realm stand-in: SubscriptionAwareOsResults (r); without subscriptions it is OsResults.
package e.b.j0;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class r {
    public static OsResults c(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering,
            e.b.j0.w.a_2 subscriptionAction) {
        return OsResults.a(sharedRealm, query, ordering);
    }
}
