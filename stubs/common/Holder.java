// Stand-in for a library's value holder: holds one value; as a billing setup listener it is told the setup result.
package common;

import billing.BillingStatus;

public class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }

    /** Told the result of a billing setup; a holder that listens for one overrides this. */
    public void handle(BillingStatus result) {
    }
}
