/*
 * Exercises the sponsor credit fetch against a local HTTP server that serves one JSON body. Each
 * test first waits out the fetch started by launch, then points the project's sponsorCreditsURL at
 * the server, calls fetch and waits again. A successful fetch must store the sponsors in the user
 * model and push credits with a GOLD SPONSOR title. A failed fetch must leave a retry object in
 * the shop, and the next fetch clears it.
 */
package com.fenroren.tsugunai

import android.os.AsyncTask
import com.fenroren.runtime.mobile.Mobile
import com.sun.net.httpserver.HttpServer
import com.tenjin.android.`TenjinSDK$3`
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class CreditFetchTest {
    /**
     * Port 0 lets the system pick a free port, which the tests read back through
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/sponsors.json") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("""{"gold":["Kind Sponsor"]}""".toByteArray()) } }
        start()
    }
    private val view = launch().view
    private val credits = view.creditService!!

    @After
    fun stop() = server.stop(0)

    private fun settle() {
        // Polls every 5 ms and calls idle between checks; the loop ends only once the shop's
        // HttpGet task reports FINISHED.
        while ((credits.shop.delegate as HttpGet).status != AsyncTask.Status.FINISHED) {
            Thread.sleep(5)
            idle()
        }
    }

    private fun fetch(url: String) {
        settle() // the fetch that the launch started
        ((view.configModel.projectData) as JSONObject).put("sponsorCreditsURL", url)
        credits.fetch()
        settle()
    }

    @Test
    fun fetchedSponsorsAreStoredAndShownInTheCredits() {
        fetch("http://127.0.0.1:${server.address.port}/sponsors.json")
        assertEquals("Kind Sponsor", ((view.userModel!!.sponsorCredits as JSONObject).getJSONArray("gold")).getString(0))
        assertTrue(Mobile.calls.last(), Mobile.calls.last().contains("GOLD SPONSOR"))
    }

    @Test
    fun aFailedFetchLeavesARetryThatTheNextFetchCancels() {
        // No context serves this path, so the fetch fails and sets up a retry.
        fetch("http://127.0.0.1:${server.address.port}/missing")
        val retry = credits.shop.configModel as `TenjinSDK$3`
        // The retry holds a reference back to the shop that created it.
        assertEquals(credits.shop, retry.`this$0`)
        credits.fetch()
        // The fetch cancels the pending retry and clears the field to null.
        assertNull(credits.shop.configModel)
        // A fetch while one runs is skipped.
        val running = credits.shop.delegate
        credits.fetch()
        // Identity check: the running task must remain the delegate, so no new task replaced it.
        assertTrue(running === credits.shop.delegate)
        assertTrue(ShadowLog.getLogs().any { it.msg == "[Warning] There is already a fetch task running" })
    }
}
