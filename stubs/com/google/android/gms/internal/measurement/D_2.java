// Stand-in for Firebase measurement's EES config: the config bytes of one app.
package com.google.android.gms.internal.measurement;

public final class D_2 {
    public final String appId;
    public final byte[] payload;

    public D_2(String appId, byte[] payload) {
        this.appId = appId;
        this.payload = payload;
    }
}
