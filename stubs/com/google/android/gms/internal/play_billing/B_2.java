// Stands in for Play Billing's internal list type.
package com.google.android.gms.internal.play_billing;

public class B_2 {
}
