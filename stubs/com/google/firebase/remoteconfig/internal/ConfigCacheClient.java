// Stand-in for Firebase Remote Config ConfigCacheClient: blocking is the cached container, or null.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    public final ConfigContainer blocking;

    public ConfigCacheClient(ConfigContainer blocking) {
        this.blocking = blocking;
    }
}
