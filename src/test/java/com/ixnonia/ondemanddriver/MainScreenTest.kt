/*
 * Tests the main screen of a chosen vehicle against the backend: the paused and active panes,
 * pausing with riders, position posting, the wait timer and the arrival notice. Most tests start
 * from TestSupport.receivingRides and poll with waitUntil, because fragments and server calls
 * complete asynchronously. Checks read both the views and the backend's vehicle, position and
 * notification records. Robolectric shadows are used to read what the app spoke and which activity
 * it started, and to let media play.
 */
package com.ixnonia.ondemanddriver

import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.ixnonia.ondemanddriver.TestSupport.click
import com.ixnonia.ondemanddriver.TestSupport.confirm
import com.ixnonia.ondemanddriver.TestSupport.fragment
import com.ixnonia.ondemanddriver.TestSupport.loadAndUnloadAll
import com.ixnonia.ondemanddriver.TestSupport.withText
import com.ixnonia.ondemanddriver.ui.common.ConfirmationDialogFragment
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectActivity
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActiveFragment
import com.ixnonia.ondemanddriver.ui.map_paused_fragment.MapPausedFragment
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehicleFragment
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

/** Jobs J6 to J9, J14 and J15: the main screen of a picked vehicle. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val backend = TestSupport.startBackend()

    @After
    fun tearDown() = TestSupport.tearDown()

    @Test
    fun aPausedVehicleShowsThePausedPanesAndCanGoBackToTheVehicleList() {
        val main = TestSupport.pickVehicle(TestSupport.loggedIn())
        // Both paused panes must have views before either is used.
        TestSupport.waitUntil("the paused panes") {
            main.fragment<PausedVehicleFragment>()?.view != null && main.fragment<MapPausedFragment>()?.view != null
        }
        val map = main.fragment<MapPausedFragment>()!!.requireView()
        map.findViewById<RadioButton>(R.id.map).performClick()
        assertEquals(View.INVISIBLE, map.findViewById<View>(R.id.map_view).visibility)

        main.fragment<PausedVehicleFragment>()!!.requireView().findViewById<View>(R.id.select_vehicle_button).performClick()
        // peekNextStartedActivity is polled because it leaves the intent in place, and
        // nextStartedActivity then takes it for the class check.
        TestSupport.waitUntil("the vehicle list") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginVehicleSelectActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Leaving for the vehicle list also clears the vehicle's selected flag on the backend.
        assertFalse(backend.vehicle("metro", "metro-12")["selected"].asBoolean)
    }

    @Test
    fun startingRidesShowsTheAssignedStopOnBothPanesAndSaysSo() {
        val main = TestSupport.receivingRides()

        // The backend marks the vehicle eligible once rides are received, and the pane shows the
        // stop and a rider row whose "+1" counts an extra rider.
        assertTrue(backend.vehicle("metro", "metro-12")["eligible"].asBoolean)
        val riders = main.fragment<RidersFragment>()!!.requireView()
        assertEquals("1 Station Plaza", riders.findViewById<TextView>(R.id.next_stop_address).text.toString())
        assertNotNull(riders.withText("Ben Brooks +1"))
        TestSupport.waitUntil("the active map") { main.fragment<MapActiveFragment>()?.view != null }
        assertTrue(main.findViewById<View>(R.id.pause_rides_button).isShown)
        // The last TextToSpeech instance is the one whose spoken text is checked against the
        // off-break cue.
        val tts: TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        assertEquals(main.getString(R.string.map_audio_cue_off_break), shadowOf(tts).lastSpokenText)
    }

    @Test
    fun pausingWithAPickupAsksFirstThenStopsReceivingRides() {
        val main = TestSupport.receivingRides()
        main.findViewById<View>(R.id.pause_rides_button).performClick()
        // confirm accepts the dialog titled for pausing with pickups still due; after that the
        // vehicle is no longer eligible and the start button returns.
        main.confirm(R.string.rides_stop_receiving_rides_with_pickups_title)

        TestSupport.waitUntil("the paused rider pane") { main.fragment<PausedVehicleFragment>()?.view != null }
        assertFalse(backend.vehicle("metro", "metro-12")["eligible"].asBoolean)
        assertTrue(main.findViewById<View>(R.id.start_rides_button).isShown)
    }

    @Test
    fun thePauseQuestionAndThePanesFollowThePickupsAndDropOffs() {
        val main = TestSupport.receivingRides()
        // Clicks pause and waits for a confirmation dialog showing the given body; the message
        // differs with whether pickups and drop-offs remain, so the body, not the title, tells
        // which question was asked. last() takes the newest such fragment in the manager's list.
        fun pauseAsks(body: Int): ConfirmationDialogFragment {
            main.findViewById<View>(R.id.pause_rides_button).performClick()
            TestSupport.waitUntil(main.getString(body)) {
                main.supportFragmentManager.fragments.any { it is ConfirmationDialogFragment && it.view?.withText(main.getString(body)) != null }
            }
            return main.supportFragmentManager.fragments.filterIsInstance<ConfirmationDialogFragment>().last()
        }
        // Declining with the negative button keeps rides running so the next stage can be reached.
        pauseAsks(R.string.rides_stop_receiving_rides_with_pickups_no_dropoffs_message).requireView().findViewById<View>(R.id.negative_button).performClick()
        main.loadAndUnloadAll()
        TestSupport.waitUntil("the next pickup") { main.fragment<RidersFragment>()?.view?.withText("Cleo Chen") != null }
        pauseAsks(R.string.rides_stop_receiving_rides_with_pickups_with_dropoffs_message).requireView().findViewById<View>(R.id.negative_button).performClick()
        main.loadAndUnloadAll()
        // Cleo's pickup and Ana's drop-off share an address, so the stop's kind is what tells them apart.
        TestSupport.waitUntil("the first drop-off") { main.presenter.currentVehicleStatus().nextStop?.isDropOff() == true }
        // Only this third question is accepted, once no pickups remain.
        pauseAsks(R.string.rides_stop_receiving_rides_no_pickups_with_dropoffs_message).requireView().findViewById<View>(R.id.positive_button).performClick()

        // With riders on board the vehicle pauses with its riders: a different pause button shows,
        // and the riders pane and active map stay.
        TestSupport.waitUntil("paused with riders on board") { main.findViewById<View>(R.id.pause_rides_with_riders_button).isShown }
        assertNotNull(main.fragment<RidersFragment>()!!.requireView().withText("Ana Alvarez"))
        assertNotNull(main.fragment<MapActiveFragment>())
        assertFalse(backend.vehicle("metro", "metro-12")["eligible"].asBoolean)
    }

    @Test
    fun positionsArePostedAndTheFailureBannerFollowsTheServer() {
        val main = TestSupport.receivingRides()
        TestSupport.waitUntil("a position") { backend.positions().isNotEmpty() }
        assertEquals(40.0005, backend.positions().last()["latitude"].asDouble, 1e-9)
        assertEquals(TestSupport.prefs().instanceId(), backend.positions().last()["device_id"].asString)
        val banner = main.findViewById<View>(R.id.location_failed_error_text)
        assertEquals(View.GONE, banner.visibility)

        // Clearing the backend's selected flag and then feeding a new fix makes the banner appear;
        // setting the flag back and feeding another fix hides it again.
        backend.vehicle("metro", "metro-12").addProperty("selected", false)
        TestSupport.fix(40.0006, -75.0006)
        TestSupport.waitUntil("the failure banner") { banner.visibility == View.VISIBLE }
        backend.vehicle("metro", "metro-12").addProperty("selected", true)
        TestSupport.fix(40.0007, -75.0007)
        TestSupport.waitUntil("the banner to hide") { banner.visibility == View.GONE }
    }

    @Test
    fun theWaitTimerCountsDownEndsAndResets() {
        val main = TestSupport.receivingRides()
        val riders = main.fragment<RidersFragment>()!!.requireView()
        TestSupport.waitUntil("the wait timer") { riders.withText(main.getString(R.string.rides_wait_timer_start)) != null }
        riders.click(main.getString(R.string.rides_wait_timer_start))
        val countdown = riders.findViewById<TextView>(R.id.in_progress_wait_timer_button)
        // The pattern accepts "2m 0s" or any of 1m 50s to 1m 59s, so the check passes if the
        // countdown has ticked up to ten seconds before it is read.
        TestSupport.waitUntil("the countdown from two minutes") { countdown.isShown && countdown.text.matches(Regex("Waiting (2m 0s|1m 5\\ds)")) }

        // A notification sound that plays, as a device has and this host lacks.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        // 121 seconds of main-looper time carries the two-minute countdown one second past its
        // end, after which the ended text can be tapped to reset the timer.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        riders.click(main.getString(R.string.rides_wait_timer_ended))
        assertNotNull(riders.withText(main.getString(R.string.rides_wait_timer_start)))
    }

    @Test
    fun theActiveMapRoutesToTheStopAndTellsItsRidersOnceWhenTwoMinutesAway() {
        val main = TestSupport.receivingRides()
        TestSupport.waitUntil("the arriving notice") { backend.notifications().isNotEmpty() }
        val map = main.fragment<MapActiveFragment>()!!
        assertEquals("1 Station Plaza", map.requireView().findViewById<TextView>(R.id.next_stop_address).text.toString())
        assertNotNull(map.requireView().withText(main.getString(R.string.map_visual_cue_new_destination)))
        // single() fails unless the backend received exactly one notification, which is how "once"
        // is checked; its recipients are both rides, in order.
        val notice = backend.notifications().single()
        assertEquals("vehicle_nearby", notice["message_type"].asString)
        assertEquals(listOf("ride-101", "ride-102"), notice["recipients"].asJsonArray.map { it.asJsonObject["ride_id"].asString })
        // Only the number of markers on the navigation map, three, is checked, not their
        // positions.
        assertEquals(3, map.navigationView.retrieveNavigationMapboxMap().markers.size)
    }
}
