// Stand-in for Play Billing's PendingPurchasesParams (kind 14): one-time purchases may be pending.
package k0;

public final class A_2 {
    public final int kind;

    public A_2(int kind) {
        this.kind = kind;
    }
}
