// Stand-in for the Ads SDK's ad event.
package com.google.android.gms.internal.ads;

public class X3_2 {
}
