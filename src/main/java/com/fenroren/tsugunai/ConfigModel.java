/*
 * Reads the app config JSON kept in projectData. hasTag searches the tags array, getIAP returns
 * the iap object, and mapIAPProducts converts product ids in either direction through iap.ids.
 * Every reader goes through config(), so a missing or non-JSON projectData behaves like an empty
 * config instead of failing.
 */
package com.fenroren.tsugunai;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's config. As a RejectCallback (classId 16, target the ShopService) it reports a failed
 * price sync.
 */
public class ConfigModel implements RejectCallback {
    public String googleAnalyticsID;
    // The config JSON for the app's own instance; other roles keep other objects here.
    public Object projectData;
    public final Object target;
    public final int classId;

    public ConfigModel() {
        this(null, 0);
    }

    public ConfigModel(Object target, int classId) {
        this.target = target;
        this.classId = classId;
    }

    /**
     * The fallback is a fresh empty object on each call, so anything written into it is not kept.
     */
    private JSONObject config() {
        return projectData instanceof JSONObject ? (JSONObject) projectData : new JSONObject();
    }

    public boolean hasTag(String tag) {
        JSONArray tags = config().optJSONArray("tags");
        // A missing tags array ends the loop at once and yields false.
        for (int i = 0; tags != null && i < tags.length(); i++) {
            if (tag.equals(tags.optString(i))) {
                return true;
            }
        }
        return false;
    }

    public JSONObject getIAP() {
        JSONObject iap = config().optJSONObject("iap");
        // Never returns null, so callers can chain opt calls on the result.
        return iap != null ? iap : new JSONObject();
    }

    /**
     * Maps game product keys to store product ids through iap.ids, or store ids back to game keys
     * when reverse is true. Entries with no mapping are left out.
     */
    public JSONArray mapIAPProducts(JSONArray products, boolean reverse) {
        JSONObject ids = getIAP().optJSONObject("ids");
        JSONArray res = new JSONArray();
        // With no ids map or null products, the result is an empty array.
        for (int i = 0; products != null && ids != null && i < products.length(); i++) {
            String product = products.optString(i);
            if (!reverse) {
                // Forward example: ids {"coins":"store_coins"} and products ["coins","gems"] give
                // ["store_coins"].
                if (ids.has(product)) {
                    res.put(ids.optString(product));
                }
                continue;
            }
            // Reverse mode scans every key, so a store id mapped from two keys yields both keys.
            // With the map above, ["store_coins"] gives ["coins"].
            JSONArray keys = ids.names();
            for (int j = 0; keys != null && j < keys.length(); j++) {
                if (product.equals(ids.optString(keys.optString(j)))) {
                    res.put(keys.optString(j));
                }
            }
        }
        return res;
    }

    @Override
    public void invoke(String code, String message, Object data) {
        // Only logs; nothing here retries the sync.
        Log.e("ShopService", "Failed to sync IAP prices: " + code + " " + message);
    }
}
