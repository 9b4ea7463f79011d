/*
 * Covers ShopService's cache trimming and its loading of a queue from shared preferences. Trimming
 * walks the video cache folders under the given root and keeps each folder's newest files plus any
 * file named by a cached video model, deleting the rest. createInstance splits the saved queue
 * string on commas.
 */
package com.fenroren.tsugunai

import com.bykv.vk.openvk.uc.uc.qtm.uc.VideoModel
import com.bykv.vk.openvk.uc.uc.qtm.uc.qtm.phb
import com.bykv.vk.openvk.uc.uc.qtm.uc.qtm.qtm as Preload
import com.bykv.vk.openvk.uc.uc.qtm.uc.uc_2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.ScheduledThreadPoolExecutor

@RunWith(RobolectricTestRunner::class)
class ShopServiceTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun fill(name: String, n: Int) = File(tmp.root, name).apply {
        mkdirs()
        // File fi is i minutes older than f0, so f0 is the newest and higher numbers are older.
        for (i in 0 until n) File(this, "f$i").apply { createNewFile(); setLastModified(1_000_000_000_000 - i * 60_000L) }
    }

    @Test
    fun trimKeepsTheNewestSizeMinusTwoAndFilesInUse() {
        uc_2.uc.clear(); phb.uc.clear()
        val reward = fill("video_reward_full", 10)
        val splash = fill("video_splash", 14)
        val brand = fill("video_brand", 20)
        uc_2.uc["p"] = uc_2().apply { rw = VideoModel(reward.path, "f9") }
        uc_2.uc["n"] = uc_2()
        phb.uc["t"] = Preload().apply { qtm = VideoModel(brand.path, "f19") }
        // Expected: reward keeps f0 to f7 plus f9, which is in use; splash keeps all 14; brand
        // keeps f0 to f17 plus f19, which is in use; entry n has no model and protects nothing.
        ShopService(null, tmp.root.path, null, null, null, 3).trimCacheFiles()
        // Cleared before the assertions so a failure cannot leave entries for later tests.
        uc_2.uc.clear(); phb.uc.clear()
        fun left(d: File) = d.list()!!.map { it.drop(1).toInt() }.sorted()
        assertEquals((0..7) + 9, left(reward))
        assertEquals((0..13).toList(), left(splash))
        assertEquals((0..17) + 19, left(brand))
    }

    @Test
    fun createInstanceLoadsTheQueueWithoutEmptyItems() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("q", 0)
        val ex = ScheduledThreadPoolExecutor(1)
        // With no saved string the queue starts empty.
        assertEquals(0, (ShopService.createInstance(prefs, ex).userModel as ArrayDeque<*>).size)
        // The empty items between commas are dropped, leaving S!a and U!b.
        prefs.edit().putString("topic_operation_queue", "S!a,,U!b,").commit()
        assertEquals(listOf("S!a", "U!b"), (ShopService.createInstance(prefs, ex).userModel as ArrayDeque<*>).toList())
    }
}
