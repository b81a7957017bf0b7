// Stand-in for Play Billing's check of a purchase flow's product list: no entry may be missing.
package z1;

import java.util.function.Consumer;

public final class n_2 implements Consumer {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}
