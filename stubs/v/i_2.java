// Stand-in for androidx.collection.SimpleArrayMap (keys and values in insertion order).
package v;

import java.util.Arrays;

public final class i_2 {
    public Object[] keys;
    public Object[] values;
    // Number of entries.
    public int y;

    public i_2(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    public Object f(int index) {
        return keys[index];
    }

    public Object i(int index) {
        return values[index];
    }

    // An existing key keeps its place and gets the new value.
    public Object put(Object key, Object value) {
        for (int n = 0; n < y; n++) {
            if (java.util.Objects.equals(keys[n], key)) {
                Object old = values[n];
                values[n] = value;
                return old;
            }
        }
        if (y == keys.length) {
            keys = Arrays.copyOf(keys, y * 2 + 4);
            values = Arrays.copyOf(values, y * 2 + 4);
        }
        keys[y] = key;
        values[y++] = value;
        return null;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int n = 0; n < y; n++) {
            text.append(n > 0 ? ", " : "").append(keys[n]).append('=').append(values[n]);
        }
        return text.append('}').toString();
    }
}
