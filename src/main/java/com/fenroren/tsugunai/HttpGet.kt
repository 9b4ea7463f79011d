/*
 * Each instance handles one GET. Set urlStr and the callbacks before execute. doInBackground then
 * reads the whole body on a worker thread, and onPostExecute calls back on the main thread.
 */
package com.fenroren.tsugunai

import android.os.AsyncTask
import java.net.URL

/** Fetches urlStr with an HTTP GET off the main thread; the body goes to resolve, a failure to reject. */
class HttpGet : AsyncTask<Void, Void, String?>() {
    var urlStr: String? = null
    var resolve: ResolveCallback? = null
    var reject: RejectCallback? = null
    private var error: Exception? = null

    override fun doInBackground(vararg params: Void?): String? {
        return try {
            URL(urlStr).readText()
        } catch (e: Exception) {
            // The exception is kept in a field so the main-thread step can report it. A null
            // result is how that step tells failure from success.
            error = e
            null
        }
    }

    override fun onPostExecute(result: String?) {
        if (result != null) {
            resolve?.invoke(result)
        } else {
            reject?.invoke("fetch_error", error.toString(), null)
        }
    }
}
