/*
 * SimpleActor implements this and parses the text as the sponsor credits JSON.
 */
package com.fenroren.tsugunai;

/** Receives the body of a finished HTTP fetch. */
public interface HttpFetchRequest$OnFetch {
    void invoke(String body);
}
