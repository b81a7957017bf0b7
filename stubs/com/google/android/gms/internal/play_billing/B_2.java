// Stand-in for Play Billing's immutable list: a read-only copy of a collection.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public final class B_2 extends AbstractList {
    final ArrayList items;

    B_2(Collection items) {
        this.items = new ArrayList(items);
    }

    // copyOf
    public static B_2 l(Collection items) {
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException("An immutable list holds no null");
            }
        }
        return new B_2(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
