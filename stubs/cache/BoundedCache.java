// Stand-in for a library's LruCache: at most maxSize entries, the least recently used dropped first, loaded on a miss.
package cache;

import java.util.Iterator;
import java.util.LinkedHashMap;

import common.Holder;
import sync.Monitor;

public abstract class BoundedCache {
    public final int maxSize;
    public final Monitor lock = new Monitor();
    // The entries (a LinkedHashMap in access order)
    public final Holder entries = new Holder(new LinkedHashMap<Object, Object>(16, 0.75f, true));

    public BoundedCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    /** The value for key when the cache has none, or null. */
    public abstract Object loadOnMiss(Object key);

    public Object get(Object key) {
        synchronized (lock) {
            Object value = map().get(key);
            if (value != null) {
                return value;
            }
        }
        Object loaded = loadOnMiss(key);
        if (loaded != null) {
            synchronized (lock) {
                Object present = map().get(key);
                if (present != null) {
                    return present;
                }
            }
            put(key, loaded);
        }
        return loaded;
    }

    /**
     * Takes a null key or value, unlike Android's LruCache, which throws NullPointerException for
     * either.
     */
    public void put(Object key, Object value) {
        synchronized (lock) {
            LinkedHashMap<Object, Object> map = map();
            map.put(key, value);
            Iterator<Object> eldest = map.keySet().iterator();
            while (map.size() > maxSize) {
                eldest.next();
                eldest.remove();
            }
        }
    }

    @SuppressWarnings("unchecked")
    LinkedHashMap<Object, Object> map() {
        return (LinkedHashMap<Object, Object>) entries.value;
    }
}
