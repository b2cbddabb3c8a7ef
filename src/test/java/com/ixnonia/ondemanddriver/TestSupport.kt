package com.ixnonia.ondemanddriver

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import backend.BackendStub
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Helpers shared by the tests: the backend stand-in on a free port, the app's location
 * permission, and waiting for work that runs on other threads to reach the main looper.
 */
object TestSupport {

    fun startBackend(): BackendStub = BackendStub().start(0).also { it.pointAppHere() }

    fun grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Runs the main looper until the condition holds, failing after the timeout. */
    fun waitUntil(what: String, timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            Thread.sleep(20)
            SystemClock.sleep(20)
        }
    }
}
