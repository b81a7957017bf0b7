// Stand-in for Material's CarouselLayoutManager: l0() lays the carousel out again.
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    // The carousel's list view
    public View host;

    // refresh
    public void l0() {
        if (host != null) {
            host.requestLayout();
        }
    }
}
