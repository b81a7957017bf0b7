// Stand-in for androidx WorkManager's Preference row.
package workmodel;

public final class Preference {
    public final String key;
    public final long value;

    public Preference(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
