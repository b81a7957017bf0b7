// Stand-in for the Ads SDK's client singleton and its flag values.
package adclient;

import com.google.android.gms.internal.ads.d8;

import java.util.HashMap;

public final class AdClient {
    public static final AdClient INSTANCE = new AdClient();

    // A flag that was never set reads as its default.
    public final HashMap<d8, Object> flags = new HashMap<d8, Object>() {
        @Override
        public Object get(Object flag) {
            return containsKey(flag) ? super.get(flag) : ((d8) flag).defaultValue;
        }
    };
}
