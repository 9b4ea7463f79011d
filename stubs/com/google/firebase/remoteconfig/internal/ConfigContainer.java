// Stand-in for Firebase Remote Config ConfigContainer: configs, rollout metadata and template version.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configsJson;
    public final JSONArray rolloutMetadata;
    public final long templateVersionNumber;

    public ConfigContainer(JSONObject configsJson, JSONArray rolloutMetadata, long templateVersionNumber) {
        this.configsJson = configsJson;
        this.rolloutMetadata = rolloutMetadata;
        this.templateVersionNumber = templateVersionNumber;
    }
}
