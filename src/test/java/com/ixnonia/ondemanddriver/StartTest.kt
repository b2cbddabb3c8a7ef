package com.ixnonia.ondemanddriver

import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectActivity
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogFragment
import com.ixnonia.ondemanddriver.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val backend = TestSupport.startBackend()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun launcherWithNothingStoredRoutesToTheLoginDialog() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginVehicleSelectActivity::class.java.name, next.component!!.className)

        val login = Robolectric.buildActivity(LoginVehicleSelectActivity::class.java, next).setup().get()
        TestSupport.waitUntil("the login dialog") {
            login.supportFragmentManager.fragments.any { it is LoginDialogFragment }
        }
    }
}
