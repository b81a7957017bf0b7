// Stand-in for Firebase measurement's config store: parses app configs and keeps them in its cache.
package app.billing.connection;

import cache.BoundedCache;

import com.google.android.gms.internal.measurement.D_2;

public final class ConfigStore {
    public final ServiceRuntime runtime;
    public final Object host;
    // Parsed configs by app id
    public BoundedCache configCache;

    public ConfigStore(ServiceRuntime runtime, ServiceHost host) {
        this.runtime = runtime;
        this.host = host;
    }

    public void checkActive() {
        ServiceRuntime.checkReady(runtime);
        ServiceRuntime.checkReady(configCache);
    }

    public D_2 parseConfig(String appId, byte[] payload) {
        return new D_2(appId, payload);
    }

    public void putConfig(String appId, D_2 config) {
        configCache.put(appId, config);
    }
}
