// Stand-in for the Ads SDK's flag, with its default value.
package com.google.android.gms.internal.ads;

public final class d8 {
    public final Object defaultValue;

    public d8(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
