/*
 * Wraps a resolve and reject pair for one answer. settled is set before the callback runs, so a
 * callback that calls back into the same promise is ignored too.
 */
package com.fenroren.tsugunai

/**
 * Hands a request's result to its resolve or reject callback. It settles once: later calls are
 * ignored.
 */
class Promise(private val onResolve: ResolveCallback?, private val onReject: RejectCallback?) {
    private var settled = false

    fun resolve(o: Any?) {
        if (settled) {
            return
        }
        settled = true
        // A null callback still settles the promise, so the result is dropped silently.
        onResolve?.invoke(o)
    }

    fun reject(code: String, message: String?, data: Any?) {
        if (settled) {
            return
        }
        settled = true
        onReject?.invoke(code, message, data)
    }
}
