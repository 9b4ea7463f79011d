/*
 * Test helpers that reset the recorded RuntimeView flags and Mobile calls, then create, start and
 * resume MainActivity under Robolectric and drain the main looper.
 */
package com.fenroren.tsugunai

import android.os.Looper
import com.fenroren.runtime.mobile.Mobile
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Launches MainActivity as the system would, with the engine stand-in's record cleared. */
fun launch(): MainActivity {
    RuntimeView.isRunGameCalled = false
    RuntimeView.isRuntimeInitialized = false
    Mobile.calls.clear()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Runs main-looper tasks that fall due within the next 200 ms, so delayed work posted during
    // setup has finished before the caller looks.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
    return activity
}

/** Runs the main looper's due tasks. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()
