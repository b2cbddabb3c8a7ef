/*
 * Drives the vehicle session through the app's own screens with the backend running. It covers
 * picking a vehicle, refusing one in use elsewhere, reopening with a login and vehicle stored, and
 * logging out either by hand or after the server drops its tokens. It also covers the day/night
 * button. Each test reaches its state through the TestSupport helpers (log in, wait for the
 * vehicle list, pick a vehicle) and checks both the screens and what the backend recorded.
 */
package com.ixnonia.ondemanddriver

import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.ixnonia.ondemanddriver.TestSupport.click
import com.ixnonia.ondemanddriver.TestSupport.dialogTitled
import com.ixnonia.ondemanddriver.TestSupport.fragment
import com.ixnonia.ondemanddriver.TestSupport.withText
import com.ixnonia.ondemanddriver.database.records.local.UpdatePassengerCount
import com.ixnonia.ondemanddriver.database.records.local.UpdatePassengerCount_Table
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectActivity
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogFragment
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleFragment
import com.ixnonia.ondemanddriver.ui.main.MainActivity
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehicleFragment
import com.raizlabs.android.dbflow.sql.language.SQLite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs J1, J3, J4 and J5: picking a vehicle, starting again, logging out and day/night. */
@RunWith(RobolectricTestRunner::class)
class VehicleSessionTest {
    private val backend = TestSupport.startBackend()

    @After
    fun tearDown() = TestSupport.tearDown()

    @Test
    fun pickingAVehicleSelectsItPausedAndOpensTheMainScreen() {
        val main = TestSupport.pickVehicle(TestSupport.loggedIn())

        // The selection is recorded on the backend, but the vehicle stays ineligible, so it opens
        // paused until the driver starts rides.
        assertTrue(backend.vehicle("metro", "metro-12")["selected"].asBoolean)
        assertFalse(backend.vehicle("metro", "metro-12")["eligible"].asBoolean)
        // The pick is also stored locally.
        assertEquals("metro-12", TestSupport.prefs().getAgencyVehicle()!!.vehicle.vehicleId)
        TestSupport.waitUntil("the paused rider pane") { main.fragment<PausedVehicleFragment>()?.view != null }
        assertEquals("Van 12", main.findViewById<TextView>(R.id.vehicle_name).text.toString())
        assertTrue(main.findViewById<android.view.View>(R.id.start_rides_button).isShown)
    }

    @Test
    fun aVehicleInUseOnAnotherDeviceCannotBePicked() {
        val activity = TestSupport.loggedIn()
        val list = activity.fragment<SelectVehicleFragment>()!!.requireView()
        // The list must label a vehicle as in use before the tap is tried.
        assertNotNull(list.withText(activity.getString(R.string.in_use)))
        list.click("Van 7")
        // One pass of the main looper, so any reaction to the tap would already have run.
        TestSupport.waitUntil("a moment for a selection") { true }
        // A selection request would set a selected value on the vehicle, so its absence shows no
        // request went out.
        assertNull(backend.vehicle("metro", "metro-7")["selected"])
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun startingAgainWithALoginAndAVehicleOpensTheMainScreen() {
        TestSupport.pickVehicle(TestSupport.loggedIn())
        // With a login and a vehicle now stored, a fresh launch starts no other activity and stays
        // open.
        val main = TestSupport.launch(MainActivity::class.java)
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(main.isFinishing)
    }

    @Test
    fun loggingOutAfterConfirmingForgetsTheLoginAndShowsLoginAgain() {
        val activity = TestSupport.loggedIn()
        // A local passenger count that logging out must clear.
        UpdatePassengerCount("ride-101", 3).save()
        activity.fragment<SelectVehicleFragment>()!!.requireView().findViewById<android.view.View>(R.id.log_out_button).performClick()
        TestSupport.waitUntil("the logout confirmation") { activity.dialogTitled(R.string.logout_confirmation_title) != null }
        activity.dialogTitled(R.string.logout_confirmation_title)!!.requireView().findViewById<android.view.View>(R.id.positive_button).performClick()

        assertFalse(TestSupport.prefs().existingAuth())
        assertNull(SQLite.select().from(UpdatePassengerCount::class.java).where(UpdatePassengerCount_Table.rideId.eq("ride-101")).querySingle())
        expectLoginAfterLogout(activity)
    }

    @Test
    fun aRefusedTokenLogsOut() {
        val main = TestSupport.pickVehicle(TestSupport.loggedIn())
        // The backend forgets every token, so the app's next authenticated request gets a 401. The
        // app must log out from that alone, with no tap.
        backend.revokeTokens()
        TestSupport.waitUntil("the logout") { !TestSupport.prefs().existingAuth() }
        expectLoginAfterLogout(main)
    }

    /**
     * A logout restarts MainActivity, and that restart, with no login stored, must route on to the
     * login screen.
     */
    private fun expectLoginAfterLogout(activity: android.app.Activity) {
        TestSupport.waitUntil("the restart") { shadowOf(activity).peekNextStartedActivity() != null }
        val restart = TestSupport.launch(MainActivity::class.java, shadowOf(activity).nextStartedActivity)
        assertEquals(LoginVehicleSelectActivity::class.java.name, shadowOf(restart).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDayNightButtonFlipsTheModeOnBothScreens() {
        TestSupport.grantLocation()
        // Night mode is both saved and applied app-wide, which recreates the activity.
        TestSupport.loginScreen().findViewById<android.view.View>(R.id.day_night_button).performClick()
        assertTrue(TestSupport.prefs().isNightMode)
        TestSupport.waitUntil("the screen reloaded at night") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        // The recreated activity is a new instance, so it is looked up again. It must hold exactly
        // one login dialog, not a restored one plus a new one.
        val login = TestSupport.live(LoginVehicleSelectActivity::class.java)
        assertEquals(1, login.supportFragmentManager.fragments.count { it is LoginDialogFragment })
        TestSupport.logIn(login)

        val main = TestSupport.pickVehicle(TestSupport.vehicleList(login))
        // On the main screen the button switches back to day and restarts MainActivity, finishing
        // the current one.
        main.findViewById<android.view.View>(R.id.day_night_button).performClick()
        assertFalse(TestSupport.prefs().isNightMode)
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }
}
