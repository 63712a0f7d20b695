// Part of the in-memory Realm stand-in: SubscriptionAction (a_2); d is "no subscription".
package e.b.j0.w;

public class a_2 {
    public static final a_2 d = new a_2();
    // The subscription name; null for no subscription.
    public String a;
}
