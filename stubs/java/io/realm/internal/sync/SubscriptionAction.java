// Part of the in-memory Realm stand-in: SubscriptionAction; NO_SUBSCRIPTION is "no subscription".
package io.realm.internal.sync;

public class SubscriptionAction {
    public static final SubscriptionAction NO_SUBSCRIPTION = new SubscriptionAction();
    // The subscription name; null for no subscription.
    public String name;
}
