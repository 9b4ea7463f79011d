/*
 * The resolved value is ignored; any successful report just redraws the credits.
 */
package com.fenroren.tsugunai

/** Handles a credit report's result by refreshing the credits. */
class ReportResultHandler(val view: RuntimeView) : ResolveCallback {
    override fun invoke(o: Any?) {
        view.updateCredits()
    }
}
