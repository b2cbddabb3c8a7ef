package com.ixnonia.ondemanddriver

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixnonia.ondemanddriver.ui.common.ConfirmationDialogFragment
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogFragment
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogFragment
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogPresenter
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectActivity
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogFragment
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleFragment
import com.ixnonia.ondemanddriver.ui.main.MainActivity
import com.ixnonia.ondemanddriver.utils.SharedPrefs
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import backend.BackendStub
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Helpers shared by the tests: the backend stand-in on a free port, the app's location
 * permission, and waiting for work that runs on other threads to reach the main looper.
 */
object TestSupport {

    private var backend: BackendStub? = null
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    fun startBackend(): BackendStub = BackendStub().start(0).also { it.pointAppHere(); backend = it }

    /** Launches an activity; activities that finished meanwhile are destroyed first, as Android does. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.close() }
        return Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()
    }

    /** Recreates the activity as a rotation does and returns the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> rotate(activity: T): T =
        (controllers.first { it.get() === activity } as ActivityController<T>).recreate().get()

    /** The live activity of the type, which is a new one after the app recreated it. */
    fun <T : Activity> live(type: Class<T>): T = controllers.map { it.get() }.filterIsInstance(type).last { !it.isDestroyed }

    /** Closes every activity the test launched, so none keeps polling, and stops the backend. */
    fun tearDown() {
        controllers.filter { !it.get().isDestroyed }.forEach { it.close() }
        controllers.clear()
        backend?.stop()
    }

    fun grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Runs the main looper until the condition holds, failing after the timeout. */
    fun waitUntil(what: String, timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            Thread.sleep(20)
            SystemClock.sleep(20)
        }
    }

    const val EMAIL = "driver@example.com"
    const val PASSWORD = "ride-safe-2026"

    inline fun <reified T : Fragment> FragmentActivity.fragment(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** The confirmation dialog on screen whose title is the given string, if any. */
    fun FragmentActivity.dialogTitled(title: Int): ConfirmationDialogFragment? =
        supportFragmentManager.fragments.filterIsInstance<ConfirmationDialogFragment>().firstOrNull {
            it.view?.findViewById<TextView>(R.id.title)?.text == getString(title)
        }

    /** A shown view whose text holds the given text, searched depth first. */
    fun View.withText(text: String): View? = when {
        this is TextView && this.text.contains(text) && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps the nearest clickable view holding the text; like a finger, a disabled view ignores it. */
    fun View.click(text: String) {
        var view: View? = withText(text) ?: throw AssertionError("No \"$text\" on screen")
        while (view != null && !view.isClickable) view = view.parent as? View
        if (view!!.isEnabled) view.performClick()
    }

    fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    /** Launches the login screen as the launcher's router does and waits for its login dialog. */
    fun loginScreen(): LoginVehicleSelectActivity {
        val activity = launch(LoginVehicleSelectActivity::class.java)
        waitUntil("the login dialog") { activity.fragment<LoginDialogFragment>()?.view != null }
        return activity
    }

    fun logIn(activity: FragmentActivity, email: String = EMAIL, password: String = PASSWORD) {
        val login = activity.fragment<LoginDialogFragment>()!!
        login.type(R.id.username_email_edit_text, email)
        login.type(R.id.password, password)
        login.tap(R.id.log_in_button)
    }

    /** Logs in and waits for the vehicle list with its vehicles. */
    fun loggedIn(): LoginVehicleSelectActivity {
        grantLocation()
        val activity = loginScreen()
        logIn(activity)
        return vehicleList(activity)
    }

    /** Waits for the vehicle list, on the given login screen or on a new one. */
    fun vehicleList(activity: LoginVehicleSelectActivity = launch(LoginVehicleSelectActivity::class.java)): LoginVehicleSelectActivity {
        waitUntil("the vehicle list") { activity.fragment<SelectVehicleFragment>()?.view?.withText("Van 12") != null }
        return activity
    }

    /** Picks the vehicle and opens the main screen that the app starts. */
    fun pickVehicle(activity: LoginVehicleSelectActivity, name: String = "Van 12"): MainActivity {
        activity.fragment<SelectVehicleFragment>()!!.requireView().click(name)
        waitUntil("the main screen to start") { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null }
        val intent = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        return launch(MainActivity::class.java, intent)
    }

    fun prefs() = SharedPrefs(RuntimeEnvironment.getApplication().getSharedPreferences("onDemandPref", Context.MODE_PRIVATE))

    /** Types into the choose-destination dialog and waits until it lists the named destination. */
    fun MainActivity.destinationListed(query: String, name: String): RidersChooseDestinationDialogFragment {
        waitUntil("the choose-destination dialog") { fragment<RidersChooseDestinationDialogFragment>()?.view != null }
        val choose = fragment<RidersChooseDestinationDialogFragment>()!!
        // A driver types once the agency's addresses have loaded; earlier text matches nothing.
        waitUntil("the agency addresses") {
            (choose.presenter as RidersChooseDestinationDialogPresenter).agencyAddresses.isNotEmpty()
        }
        choose.type(R.id.destination_query_edit_text, query)
        waitUntil(name) { choose.view?.withText(name) != null }
        return choose
    }

    /** Taps a row of the riders pane, as the driver taps a rider. */
    fun MainActivity.tapRider(name: String) {
        waitUntil("the rider $name") { fragment<com.ixnonia.ondemanddriver.ui.riders_fragment.RidersFragment>()?.view?.withText(name) != null }
        fragment<com.ixnonia.ondemanddriver.ui.riders_fragment.RidersFragment>()!!.requireView().click(name)
    }

    /** The load/unload dialog with every planned rider ticked and submitted. */
    fun MainActivity.loadAndUnloadAll() {
        fragment<com.ixnonia.ondemanddriver.ui.riders_fragment.RidersFragment>()!!.requireView().click(getString(R.string.rides_load_unload))
        waitUntil("the load/unload dialog") { fragment<PassengersLoadUnloadDialogFragment>()?.view != null }
        val dialog = fragment<PassengersLoadUnloadDialogFragment>()!!.requireView()
        val list = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.planned_action_list)
        for (i in 0 until list.childCount) {
            list.getChildAt(i).findViewById<View>(R.id.item_load_unload_container)?.performClick()
        }
        dialog.findViewById<View>(R.id.load_unload_passengers_button).performClick()
    }

    /** Gives the device's location manager a fix, as the GPS does. */
    fun fix(latitude: Double, longitude: Double) {
        val location = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        }
        val manager = RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager::class.java)
        shadowOf(manager).simulateLocation(location)
    }

    /** Confirms the confirmation dialog with the given title once it shows. */
    fun FragmentActivity.confirm(title: Int) {
        waitUntil("the dialog ${getString(title)}") { dialogTitled(title) != null }
        dialogTitled(title)!!.requireView().findViewById<View>(R.id.positive_button).performClick()
    }

    /** A vehicle picked, its location known, and rides started: the next stop's riders show. */
    fun receivingRides(latitude: Double = 40.0005, longitude: Double = -75.0005): MainActivity {
        val main = pickVehicle(loggedIn())
        fix(latitude, longitude)
        main.findViewById<View>(R.id.start_rides_button).performClick()
        main.confirm(R.string.rides_start_receiving_rides_title)
        waitUntil("the next stop's riders") {
            main.fragment<com.ixnonia.ondemanddriver.ui.riders_fragment.RidersFragment>()?.view?.withText("Ana Alvarez") != null
        }
        return main
    }
}
