// Stand-in for Google Ads' media output listener: told of output device changes of its player.
package com.google.android.gms.internal.ads;

public final class J_2 {
    /** The component that owns the player. */
    public static final class Owner {
        public final iF w;

        public Owner(iF player) {
            this.w = player;
        }
    }

    public final Owner b;

    public J_2(iF player) {
        this.b = new Owner(player);
    }
}
