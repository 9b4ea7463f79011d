/*
 * Turns a failed Play Billing response into a promise rejection with a string error code.
 */
package com.fenroren.tsugunai

object BillingUtils {
    /** Rejects the promise with the error code that stands for a Play Billing response code. */
    @JvmStatic
    fun rejectPromiseWithBillingError(promise: Promise, responseCode: Int) {
        // Both 2 and -1 map to the service error. Codes not listed fall to E_UNKNOWN: 6 gives
        // E_UNKNOWN with the message "Billing response code 6".
        val code = when (responseCode) {
            1 -> "E_USER_CANCELLED"
            2, -1 -> "E_SERVICE_ERROR"
            3 -> "E_BILLING_UNAVAILABLE"
            4 -> "E_ITEM_UNAVAILABLE"
            5 -> "E_DEVELOPER_ERROR"
            7 -> "E_ALREADY_OWNED"
            8 -> "E_NOT_OWNED"
            else -> "E_UNKNOWN"
        }
        promise.reject(code, "Billing response code $responseCode", null)
    }
}
