/*
 * Fetches the sponsor credits and passes the response body to invoke. The URL comes from the
 * ConfigModel held in scope, and the fetch goes through a ShopService created with this object.
 * invoke parses the body into the UserModel held in consumeMessage and then redraws the view's
 * credits.
 */
package androidx.datastore.core

import com.fenroren.tsugunai.ConfigModel
import com.fenroren.tsugunai.`HttpFetchRequest$OnFetch`
import com.fenroren.tsugunai.RuntimeView
import com.fenroren.tsugunai.ShopService
import com.fenroren.tsugunai.UserModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * The credit service: fetches the sponsor credits from the URL that the config names
 * ("sponsorCreditsURL"), stores them in the UserModel and refreshes the view's credits.
 */
class SimpleActor(@JvmField val scope: Any?, @JvmField val consumeMessage: Any?, val view: RuntimeView) : `HttpFetchRequest$OnFetch` {
    val shop = ShopService(this)

    fun fetch() {
        shop.fetch(((scope as ConfigModel).projectData as JSONObject).optString("sponsorCreditsURL"))
    }

    override fun invoke(body: String) {
        (consumeMessage as UserModel).sponsorCredits = JSONObject(body)
        // This runs after the store, so updateCredits reads the new credits. A body that is not a
        // JSON object throws in the constructor above and leaves the old credits in place.
        view.updateCredits()
    }

    companion object {
        /** One credits section: its title, colour and names; null when there are no names. */
        @JvmStatic
        fun createLine(title: String, color: String, names: JSONArray?): JSONObject? {
            // A null names drops the whole section.
            if (names == null) {
                return null
            }
            return JSONObject().put("title", title).put("color", color).put("names", names)
        }
    }
}
