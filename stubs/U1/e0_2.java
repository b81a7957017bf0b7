// Stand-in for Play Billing's AcknowledgePurchaseParams (kind 2): the token of the purchase to acknowledge.
package U1;

public final class e0_2 {
    public final int kind;
    // The purchase token
    public String b;

    public e0_2(int kind) {
        this.kind = kind;
    }
}
