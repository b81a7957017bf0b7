// Stand-in for Play Billing's SubscriptionUpdateParams (kind 14): no old purchase is replaced.
package i4;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
