// Stand-in for Firebase measurement's stored config record: the config bytes of one app.
package records;

public final class ConfigRecord {
    // The config bytes (byte[])
    public final Object payload;

    public ConfigRecord(byte[] payload) {
        this.payload = payload;
    }
}
