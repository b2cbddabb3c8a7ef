/*
 * Checks that launching MainActivity with nothing stored starts LoginVehicleSelectActivity, and
 * that this activity then shows the login dialog.
 */
package com.ixnonia.ondemanddriver

import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectActivity
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogFragment
import com.ixnonia.ondemanddriver.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val backend = TestSupport.startBackend()

    @After
    fun tearDown() = TestSupport.tearDown()

    @Test
    fun launcherWithNothingStoredRoutesToTheLoginDialog() {
        val main = TestSupport.launch(MainActivity::class.java)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginVehicleSelectActivity::class.java.name, next.component!!.className)

        // Robolectric does not start the next activity by itself, so it is launched with the exact
        // intent MainActivity sent.
        val login = TestSupport.launch(LoginVehicleSelectActivity::class.java, next)
        // The dialog is added after setup, so the main looper is run until it appears.
        TestSupport.waitUntil("the login dialog") {
            login.supportFragmentManager.fragments.any { it is LoginDialogFragment }
        }
    }
}
