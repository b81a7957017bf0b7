// Stand-in for androidx.collection.SimpleArrayMap (keys and values in insertion order).
package androidx.collection;

import java.util.Arrays;

public final class SimpleArrayMap {
    public Object[] keys;
    public Object[] values;
    // Number of entries.
    public int size;

    public SimpleArrayMap(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    public int size() {
        return size;
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    // An existing key keeps its place and gets the new value.
    public Object put(Object key, Object value) {
        // A linear search plus appending keeps insertion order in this stub, unlike AndroidX's
        // map, which keeps keys sorted by hash code.
        for (int n = 0; n < size; n++) {
            if (java.util.Objects.equals(keys[n], key)) {
                Object old = values[n];
                values[n] = value;
                return old;
            }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2 + 4);
            values = Arrays.copyOf(values, size * 2 + 4);
        }
        keys[size] = key;
        values[size++] = value;
        return null;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int n = 0; n < size; n++) {
            text.append(n > 0 ? ", " : "").append(keys[n]).append('=').append(values[n]);
        }
        return text.append('}').toString();
    }
}
