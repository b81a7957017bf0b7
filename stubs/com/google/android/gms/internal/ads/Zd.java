// Stand-in for the Ads SDK's event sink; events are kept locally.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class Zd {
    public final ArrayList<X3_2> events = new ArrayList<>();

    public void d(X3_2 event) {
        events.add(event);
    }
}
