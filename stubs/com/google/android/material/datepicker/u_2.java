// Stand-in for a library collection helper: runs an action on each element of a list.
package com.google.android.material.datepicker;

import java.util.List;
import java.util.function.Consumer;

public final class u_2 {
    // forEach
    public static void r(List list, Consumer action) {
        for (Object element : list) {
            action.accept(element);
        }
    }
}
