/*
 * Tests the dialogs opened by tapping a rider: the can't-see-rider dialog for party size, arrival
 * notices and no-shows at a pickup, and the change-destination dialog for drop-offs. Pickup cases
 * start straight from TestSupport.receivingRides; drop-off cases go through droppingOff, which
 * boards the riders and pauses so the next stop is a drop-off. Checks read the views, the local
 * DBFlow table of passenger counts and the backend's rides and notifications, polling with
 * waitUntil where the app works asynchronously.
 */
package com.ixnonia.ondemanddriver

import android.view.View
import android.widget.TextView
import com.ixnonia.ondemanddriver.TestSupport.click
import com.ixnonia.ondemanddriver.TestSupport.confirm
import com.ixnonia.ondemanddriver.TestSupport.destinationListed
import com.ixnonia.ondemanddriver.TestSupport.dialogTitled
import com.ixnonia.ondemanddriver.TestSupport.fragment
import com.ixnonia.ondemanddriver.TestSupport.loadAndUnloadAll
import com.ixnonia.ondemanddriver.TestSupport.tapRider
import com.ixnonia.ondemanddriver.TestSupport.withText
import com.ixnonia.ondemanddriver.database.records.local.UpdatePassengerCount
import com.ixnonia.ondemanddriver.database.records.local.UpdatePassengerCount_Table
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogFragment
import com.ixnonia.ondemanddriver.ui.main.MainActivity
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogFragment
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogFragment
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersFragment
import com.raizlabs.android.dbflow.sql.language.SQLite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs J10 to J12: the dialogs of a tapped rider and the choice of a destination. */
@RunWith(RobolectricTestRunner::class)
class RiderDialogsTest {
    private val backend = TestSupport.startBackend()

    @After
    fun tearDown() = TestSupport.tearDown()

    /**
     * Taps the rider row, waits for the change-destination dialog's view, then opens the
     * destination search from it; callers pick the destination through destinationListed.
     */
    private fun MainActivity.changeDestinationOf(rider: String) {
        tapRider(rider)
        TestSupport.waitUntil("the change-destination dialog") { fragment<ChangeDestinationDialogFragment>()?.view != null }
        fragment<ChangeDestinationDialogFragment>()!!.requireView().findViewById<View>(R.id.change_destination_button).performClick()
    }

    /**
     * Throws if the can't-see-rider dialog is not showing, because the lookup is forced non-null.
     */
    private fun MainActivity.cantSee() = fragment<CantSeeRiderDialogFragment>()!!.requireView()

    @Test
    fun thePartySizeIsSavedAndShownOnTheNextStatus() {
        val main = TestSupport.receivingRides()
        main.tapRider("Ana Alvarez")
        TestSupport.waitUntil("the can't-see-rider dialog") { main.fragment<CantSeeRiderDialogFragment>()?.view != null }
        // Two presses raise the party from one to three, shown in the dialog and already stored in
        // the local UpdatePassengerCount row for ride-101 without any wait.
        main.cantSee().findViewById<View>(R.id.add_rider).performClick()
        main.cantSee().findViewById<View>(R.id.add_rider).performClick()
        assertEquals("3", main.cantSee().findViewById<TextView>(R.id.total_rider_text_view).text.toString())
        assertEquals(3, SQLite.select().from(UpdatePassengerCount::class.java).where(UpdatePassengerCount_Table.rideId.eq("ride-101")).querySingle()!!.passengerCount)

        main.fragment<CantSeeRiderDialogFragment>()!!.dismiss()
        // The row is tapped by its new label ending in "+2", which is how the count is checked on
        // the next status.
        main.tapRider("Ana Alvarez +2")
    }

    @Test
    fun nearThePickupTheRiderIsNotifiedThenReportedAsANoShow() {
        // The last name is set on the backend before rides are received, so the question dialog
        // must show a name containing a percent sign exactly as given.
        backend.ride("ride-101")["rider"].asJsonObject.addProperty("last_name", "Alvarez 100%")
        val main = TestSupport.receivingRides()
        main.tapRider("Ana Alvarez")
        TestSupport.waitUntil("the can't-see-rider dialog") { main.fragment<CantSeeRiderDialogFragment>()?.view != null }
        main.cantSee().findViewById<View>(R.id.cant_see_rider_button).performClick()
        TestSupport.waitUntil("the question") { main.dialogTitled(R.string.pickup_options_cant_see_rider_alert_title)?.view?.withText("Alvarez 100%") != null }
        // Accepting the question sends a vehicle_arrived notice for ride-101 and reveals the
        // no-show button.
        main.confirm(R.string.pickup_options_cant_see_rider_alert_title)
        TestSupport.waitUntil("the no-show button") { main.cantSee().findViewById<View>(R.id.report_no_show_button).isShown }
        assertEquals("ride-101", backend.notifications().last()["recipients"].asJsonArray[0].asJsonObject["ride_id"].asString)
        assertEquals("vehicle_arrived", backend.notifications().last()["message_type"].asString)

        main.cantSee().findViewById<View>(R.id.report_no_show_button).performClick()
        main.confirm(R.string.pickup_options_report_no_show_alert_title)
        // Reporting the no-show marks the ride done with "no_show" and then closes the dialog.
        TestSupport.waitUntil("the no-show on the server") { backend.ride("ride-101").has("done") }
        assertEquals("no_show", backend.ride("ride-101")["done"].asString)
        TestSupport.waitUntil("the dialog to close") { main.fragment<CantSeeRiderDialogFragment>() == null }
    }

    @Test
    fun farFromThePickupTheDriverIsToldToComeCloser() {
        // Unlike the other tests, rides are received from an explicit position, which leads to the
        // too-far dialog instead of the question.
        val main = TestSupport.receivingRides(40.0100, -75.0000)
        main.tapRider("Ana Alvarez")
        TestSupport.waitUntil("the can't-see-rider dialog") { main.fragment<CantSeeRiderDialogFragment>()?.view != null }
        main.cantSee().findViewById<View>(R.id.cant_see_rider_button).performClick()
        TestSupport.waitUntil("the too-far dialog") { main.dialogTitled(R.string.pickup_options_cant_see_rider_too_far_alert_title) != null }
        // No notice titled as an arrival was sent from this position.
        assertTrue(backend.notifications().none { it["message"].asJsonObject["push_title"].asString.contains("has arrived") })
    }

    /** Riders on board and the vehicle paused, so the next stop is their drop-off. */
    private fun droppingOff(): MainActivity {
        val main = TestSupport.receivingRides()
        // The riders pane is awaited before pausing so boarding has finished; confirm accepts the
        // pause with pickups still due, and the next stop is awaited until it is a drop-off.
        main.loadAndUnloadAll()
        TestSupport.waitUntil("the riders on board") { main.fragment<RidersFragment>()?.view?.withText("Cleo Chen") != null }
        main.findViewById<View>(R.id.pause_rides_button).performClick()
        main.confirm(R.string.rides_stop_receiving_rides_with_pickups_title)
        TestSupport.waitUntil("the drop-off stop") { main.presenter.currentVehicleStatus().nextStop?.isDropOff() == true }
        return main
    }

    @Test
    fun droppingOffHereCompletesTheStopForThatRide() {
        val main = droppingOff()
        main.tapRider("Ana Alvarez")
        TestSupport.waitUntil("the change-destination dialog") { main.fragment<ChangeDestinationDialogFragment>()?.view != null }
        val dialog = main.fragment<ChangeDestinationDialogFragment>()!!.requireView()
        // The dialog's header shows the drop-off address currently held for the ride.
        assertEquals("200 Book Street", dialog.findViewById<TextView>(R.id.current_destination_header).text.toString())
        dialog.findViewById<View>(R.id.drop_off_here_button).performClick()
        TestSupport.waitUntil("the drop-off on the server") { backend.ride("ride-101").has("done") }
        assertEquals("dropoff", backend.ride("ride-101")["done"].asString)
    }

    @Test
    fun aNewDestinationFromTheAgencyAddressesOrPlacesMovesTheDropOff() {
        val main = droppingOff()
        main.changeDestinationOf("Ana Alvarez")
        // The first search matches an agency address, checked by its street in the new drop-off
        // address; the second is a place, checked by the full address string.
        main.destinationListed("clinic", "Riverside Clinic").requireView().click("Riverside Clinic")
        TestSupport.waitUntil("the new drop-off") { backend.ride("ride-101")["dropoff"].asJsonObject["address"].asString.contains("45 River Road") }
        // Both dialogs must be gone before the second change, so its fragment lookups do not find
        // the first change's dialogs.
        TestSupport.waitUntil("the dialogs to close") { main.fragment<ChangeDestinationDialogFragment>() == null && main.fragment<RidersChooseDestinationDialogFragment>() == null }

        main.changeDestinationOf("Ben Brooks")
        main.destinationListed("museum", "City Museum").requireView().click("City Museum")
        TestSupport.waitUntil("the new drop-off") { backend.ride("ride-102")["dropoff"].asJsonObject["address"].asString == "300 Art Avenue, Springfield, USA" }
    }

    @Test
    fun aPlaceNoServiceCoversShowsTheNoServicesDialog() {
        val main = droppingOff()
        main.changeDestinationOf("Ana Alvarez")
        val choose = main.destinationListed("mill", "Old Mill")
        // The search lists Old Mill but leaves out Regional Airport; picking Old Mill brings up
        // the error dialog and the ride's drop-off stays at its old address.
        assertNull(choose.requireView().withText("Regional Airport"))
        choose.requireView().click("Old Mill")
        TestSupport.waitUntil("the no-services dialog") { main.dialogTitled(R.string.error_title) != null }
        assertEquals("200 Book Street", backend.ride("ride-101")["dropoff"].asJsonObject["address"].asString)
    }
}
