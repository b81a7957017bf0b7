// Stand-in for Play Billing's ProductDetailsParams.Builder: the product to buy and its offer token.
package y;

public final class d_2 {
    // The product details (z1.f_2)
    public Object c;
    // The offer token
    public Object d;
}
