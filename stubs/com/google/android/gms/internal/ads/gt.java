// Stand-in for Google Ads' ad state: values sent along with an ad event.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

public final class gt {
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();
}
