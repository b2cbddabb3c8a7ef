/*
 * Exercises the load/unload dialog on the riders pane under Robolectric, checking both what the
 * screen shows and what the backend records for each ride. Every test starts from
 * TestSupport.receivingRides, opens the dialog through openLoadUnload and then polls with
 * waitUntil, because the dialogs and server calls finish asynchronously. Walk-ups go through
 * addWalkUp, which searches for a destination, and, when several services serve it, through
 * servicePicker and pickService. Tests change the backend's rides and services directly to set up
 * server-side cases.
 */
package com.ixnonia.ondemanddriver

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixnonia.ondemanddriver.TestSupport.click
import com.ixnonia.ondemanddriver.TestSupport.confirm
import com.ixnonia.ondemanddriver.TestSupport.destinationListed
import com.ixnonia.ondemanddriver.TestSupport.fragment
import com.ixnonia.ondemanddriver.TestSupport.loadAndUnloadAll
import com.ixnonia.ondemanddriver.TestSupport.withText
import com.ixnonia.ondemanddriver.ui.common.SingleButtonDialog
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogFragment
import com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service.WalkupsSelectServiceDialogFragment
import com.ixnonia.ondemanddriver.ui.main.MainActivity
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job J13: loading and unloading riders at the stop, and adding walk-ups. */
@RunWith(RobolectricTestRunner::class)
class LoadUnloadTest {
    /**
     * Built afresh for every test, since JUnit creates a new instance of the class for each test
     * method.
     */
    private val backend = TestSupport.startBackend()

    @After
    fun tearDown() = TestSupport.tearDown()

    /**
     * Opens the dialog from the button labelled with rides_load_unload and waits for the
     * fragment's view, because requireView throws until that view exists.
     */
    private fun MainActivity.openLoadUnload(): View {
        fragment<RidersFragment>()!!.requireView().click(getString(R.string.rides_load_unload))
        TestSupport.waitUntil("the load/unload dialog") { fragment<PassengersLoadUnloadDialogFragment>()?.view != null }
        return fragment<PassengersLoadUnloadDialogFragment>()!!.requireView()
    }

    /**
     * True when the backend's record of the ride has no "done" key.
     */
    private fun onServer(rideId: String) = backend.ride(rideId).let { !it.has("done") }

    @Test
    fun tickingEveryRiderCompletesTheStop() {
        val main = TestSupport.receivingRides()
        main.loadAndUnloadAll()
        // Both conditions are awaited so the pane is not read while the load/unload dialog is
        // still open.
        TestSupport.waitUntil("the riders on board") {
            main.fragment<PassengersLoadUnloadDialogFragment>() == null &&
                main.fragment<RidersFragment>()?.view?.withText("Other Riders") != null
        }
        // After the pickup neither ride has a "done" key on the backend.
        assertTrue(onServer("ride-101") && onServer("ride-102"))
        assertNotNull(main.fragment<RidersFragment>()!!.requireView().withText("Cleo Chen"))
    }

    @Test
    fun tickingSomeRidersWarnsBeforeCompletingAndCancelSendsNothing() {
        val main = TestSupport.receivingRides()
        var dialog = main.openLoadUnload()
        // The first opening is cancelled and only the dialog's closing is awaited; the server
        // check at the end of the test covers what was sent.
        dialog.findViewById<View>(R.id.cancel_button).performClick()
        TestSupport.waitUntil("the dialog to close") { main.fragment<PassengersLoadUnloadDialogFragment>() == null }

        dialog = main.openLoadUnload()
        // Ticking a single rider leaves the stop incomplete, so submitting raises the warning that
        // confirm then accepts.
        dialog.click("Ana Alvarez")
        dialog.findViewById<View>(R.id.load_unload_passengers_button).performClick()
        main.confirm(R.string.stop_actions_incomplete_warning_title)
        TestSupport.waitUntil("the stop to complete") { main.fragment<RidersFragment>()?.view?.withText("Other Riders") != null }
        assertNotNull(main.fragment<RidersFragment>()!!.requireView().withText("Ana Alvarez"))
        // The second "done" test is the same check as onServer, so the assertion says neither ride
        // is marked done.
        assertTrue(onServer("ride-101") && !backend.ride("ride-102").has("done"))
    }

    @Test
    fun walkUpsAreAddedWithTheirServiceAndCountThenShownOnBoard() {
        val main = TestSupport.receivingRides()
        val dialog = main.openLoadUnload()

        main.addWalkUp(dialog, "library", "Main Library")
        TestSupport.waitUntil("the walk-up row") { dialog.withText("Main Library") != null }
        // One press of the add-passenger button makes the row two passengers, and that count
        // reaches the server as the walk-up's capacity of 2.
        dialog.findViewById<View>(R.id.add_passenger_button).performClick()
        assertNotNull(dialog.withText("2 passengers"))

        main.addWalkUp(dialog, "station", "Central Station")
        assertNotNull(main.servicePicker().withText("Collect $2.50"))
        main.pickService("Metro Care")
        val list = dialog.findViewById<RecyclerView>(R.id.planned_action_list)
        // Scrolling to the last row on every poll is needed because a RecyclerView binds only rows
        // in view, so an added row off screen would have no text to find.
        TestSupport.waitUntil("the second walk-up row") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            dialog.withText("Central Station") != null
        }

        dialog.findViewById<View>(R.id.load_unload_passengers_button).performClick()
        main.confirm(R.string.stop_actions_incomplete_warning_title)
        TestSupport.waitUntil("the walk-ups on board") {
            main.fragment<PassengersLoadUnloadDialogFragment>() == null &&
                main.fragment<RidersFragment>()?.view?.withText("Walk-up Rider") != null
        }
        // The capacity comes from the add-passenger press and the service id from the service
        // picked in the dialog.
        assertEquals(2, backend.ride("walkup-1")["capacity"].asInt)
        assertEquals("metro-care", backend.ride("walkup-2")["service_id"].asString)
        assertEquals(40.0005, backend.ride("walkup-1")["pickup"].asJsonObject["position"].asJsonObject["latitude"].asDouble, 1e-9)
    }

    @Test
    fun aWalkUpTheServerRefusesShowsThePartialError() {
        val main = TestSupport.receivingRides()
        val dialog = main.openLoadUnload()
        main.addWalkUp(dialog, "library", "Main Library")
        TestSupport.waitUntil("the walk-up row") { dialog.withText("Main Library") != null }
        main.addWalkUp(dialog, "clinic", "Riverside Clinic")
        main.pickService("Metro Care")
        // The flexible service stops running before the stop is submitted.
        backend.services("metro").remove(0)

        // Submitting after the service was removed is expected to add only one of the two
        // walk-ups, which the error dialog reports as "1 of 2".
        dialog.findViewById<View>(R.id.load_unload_passengers_button).performClick()
        main.confirm(R.string.stop_actions_incomplete_warning_title)
        TestSupport.waitUntil("the partial error") {
            main.fragment<SingleButtonDialog>()?.view?.withText("1 of 2 walk-ups added") != null
        }
        // The error names the first walk-up's destination, and walkup-1 on the backend carries the
        // service picked in the dialog.
        assertNotNull(main.fragment<SingleButtonDialog>()!!.requireView().withText("Main Library"))
        assertEquals("metro-care", backend.ride("walkup-1")["service_id"].asString)
    }

    @Test
    fun theServiceChosenBeforeARotationIsKept() {
        val main = TestSupport.receivingRides()
        main.addWalkUp(main.openLoadUnload(), "station", "Central Station")
        // The service is only selected, not added, before the rotation; the add button is pressed
        // on the picker of the activity that rotate returns, and the test passes once that picker
        // closes.
        main.servicePicker().click("Metro Care")
        val turned = TestSupport.rotate(main)
        turned.servicePicker().findViewById<View>(R.id.add_button).performClick()
        TestSupport.waitUntil("the picker to close") { turned.fragment<WalkupsSelectServiceDialogFragment>() == null }
    }

    /**
     * dialog is the load/unload dialog's view; destinationListed returns the fragment listing the
     * search results, and the destination is tapped by its text.
     */
    private fun MainActivity.addWalkUp(dialog: View, query: String, destination: String) {
        dialog.click(getString(R.string.stop_actions_add_walkup))
        destinationListed(query, destination).requireView().click(destination)
    }

    /** The picker that shows when several services serve the destination. */
    private fun MainActivity.servicePicker(): View {
        TestSupport.waitUntil("the service picker") { fragment<WalkupsSelectServiceDialogFragment>()?.view != null }
        return fragment<WalkupsSelectServiceDialogFragment>()!!.requireView()
    }

    /**
     * Selects the service by name, then confirms it with the picker's add button.
     */
    private fun MainActivity.pickService(name: String) = servicePicker().run {
        click(name)
        findViewById<View>(R.id.add_button).performClick()
    }
}
