// Stand-in for Firebase measurement's local database: config records kept by app id.
package app.billing.connection;

import java.util.HashMap;

import records.ConfigRecord;

public final class LocalDatabase {
    public final HashMap<String, ConfigRecord> configRecords = new HashMap<>();

    public synchronized void writeConfigRecord(String appId, ConfigRecord record) {
        configRecords.put(appId, record);
    }

    /** The record of appId, or null. */
    public synchronized ConfigRecord readConfigRecord(String appId) {
        return configRecords.get(appId);
    }
}
