/*
 * Fills a bounded cache on a miss by reading the config record for an appId from the local
 * database. The payload is parsed, stored with putConfig, and the stored config is read back from
 * the ConfigStore's configCache. When the database has no record, loadOnMiss returns null.
 */
package app.billing.connection;

import cache.BoundedCache;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.D_2;
import common.Holder;
import records.ConfigRecord;
import sync.Monitor;
import validation.Arguments;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EesConfigCache extends BoundedCache {
    public final ConfigStore owner;

    public EesConfigCache(ConfigStore store) {
        // Passes 20 to BoundedCache.
        super(20);
        this.owner = store;
    }


    @Override
    public final Object loadOnMiss(Object key) {
        String appId = (String) key;
        // An empty appId is rejected before checkActive, and checked again before the database
        // read.
        Arguments.requireNotEmpty(appId);
        ConfigStore store = owner;
        store.checkActive();
        Arguments.requireNotEmpty(appId);
        LocalDatabase database = store.runtime.database;
        ServiceRuntime.checkReady(database);
        ConfigRecord record = database.readConfigRecord(appId);
        if (record == null) {
            return null;
        } else {
            DiagnosticLog log = ((ServiceHost)store.host).log;
            ServiceHost.checkInitialized(log);
            log.verbose.logValue(appId, "Populate EES config from database on cache miss. appId");
            D_2 config = store.parseConfig(appId, (byte[])record.payload);
            store.putConfig(appId, config);
            BoundedCache cache = store.configCache;
            // Throws NullPointerException here if configCache is null.
            cache.getClass();
            // copy the cache entries under its lock, then look up the freshly stored config
            Map entries = new LinkedHashMap();
            Monitor lock = (Monitor) cache.lock;
            synchronized(lock) {
                Iterable entrySet = ((LinkedHashMap)((Holder)cache.entries).value).entrySet();
                Intrinsics.checkNotNullExpressionValue(entrySet, "map.entries");
                Iterator iterator = entrySet.iterator();

                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    entries.put(entry.getKey(), entry.getValue());
                }
            }

            // Returns whatever configCache holds for appId after putConfig, which is null if that
            // cache lacks the key.
            return (D_2)entries.get(appId);
        }
    }
}
