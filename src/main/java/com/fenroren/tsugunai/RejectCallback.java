/*
 * HttpGet calls this with null data, and ConfigModel's implementation only logs.
 */
package com.fenroren.tsugunai;

/** Receives the error code, message and data of a failed request. */
public interface RejectCallback {
    void invoke(String code, String message, Object data);
}
