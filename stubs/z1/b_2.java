// Stand-in for Play Billing's ProductDetailsParams: the product of a purchase flow.
package z1;

public final class b_2 {
    public final f_2 a;
    public final String offerToken;

    public b_2(y.d_2 builder) {
        this.a = (f_2) builder.c;
        this.offerToken = (String) builder.d;
    }
}
