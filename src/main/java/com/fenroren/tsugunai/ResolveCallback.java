/*
 * o may be any value; implementations cast it to what they expect, such as a JSONObject or
 * JSONArray.
 */
package com.fenroren.tsugunai;

/** Receives the value of a finished request. */
public interface ResolveCallback {
    void invoke(Object o);
}
