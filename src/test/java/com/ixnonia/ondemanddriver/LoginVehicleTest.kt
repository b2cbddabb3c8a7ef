/*
 * Checks logging in and the vehicle list against the backend: a good login stores the auth in
 * prefs and swaps the login dialog for the vehicle list, the list recovers after a fetch it cannot
 * read, and refused logins or a missing location permission store no auth.
 */
package com.ixnonia.ondemanddriver

import com.ixnonia.ondemanddriver.TestSupport.dialogTitled
import com.ixnonia.ondemanddriver.TestSupport.fragment
import com.ixnonia.ondemanddriver.TestSupport.withText
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogFragment
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs J2 and J3: logging in and the vehicle list. */
@RunWith(RobolectricTestRunner::class)
class LoginVehicleTest {
    private val backend = TestSupport.startBackend()

    @After
    fun tearDown() = TestSupport.tearDown()

    @Test
    fun loggingInStoresTheLoginAndShowsTheVehicleList() {
        val activity = TestSupport.loggedIn()

        // The stored auth and user are read back from prefs rather than from the screen.
        assertTrue(TestSupport.prefs().existingAuth())
        assertEquals("dana.driver", TestSupport.prefs().getUser()!!.username)
        assertNull(activity.fragment<LoginDialogFragment>())
        val list = activity.fragment<SelectVehicleFragment>()!!.requireView()
        assertNotNull(list.withText("Dana Driver"))
        assertNotNull(list.withText("County Connector"))
        assertNotNull(list.withText("Metro On Demand"))
    }

    @Test
    fun theVehicleListKeepsPollingAfterAFetchFails() {
        val list = TestSupport.loggedIn().fragment<SelectVehicleFragment>()!!.requireView()
        val van = backend.vehicle("metro", "metro-12")
        // A reply the app cannot read fails the next fetch, ten seconds on.
        van.add("call_name", com.google.gson.JsonObject())
        // Sleeping past the failing fetch before restoring a readable name means the later wait
        // can only pass if polling carried on after the failure.
        Thread.sleep(11_000)
        van.addProperty("call_name", "Van 14")
        TestSupport.waitUntil("the renamed vehicle", 25_000) { list.withText("Van 14") != null }
    }

    @Test
    fun refusedOrIncompleteLoginsShowTheLoginError() {
        TestSupport.grantLocation()
        val activity = TestSupport.loginScreen()

        TestSupport.logIn(activity, password = "")
        TestSupport.waitUntil("the error for an empty field") { activity.dialogTitled(R.string.login_error_title) != null }
        // The error dialog is dismissed so the next wait cannot be met by this one still showing.
        activity.dialogTitled(R.string.login_error_title)!!.dismissAllowingStateLoss()

        TestSupport.logIn(activity, password = "wrong")
        TestSupport.waitUntil("the error for a wrong password") { activity.dialogTitled(R.string.login_error_title) != null }
        assertFalse(TestSupport.prefs().existingAuth())
        assertNotNull(activity.fragment<LoginDialogFragment>())
    }

    @Test
    fun withoutLocationPermissionLoginAsksForIt() {
        // Unlike the test above, location is not granted first, so the login attempt meets the
        // location warning.
        val activity = TestSupport.loginScreen()
        TestSupport.logIn(activity)
        TestSupport.waitUntil("the location warning") { activity.dialogTitled(R.string.location_warning_title) != null }
        assertFalse(TestSupport.prefs().existingAuth())
    }
}
