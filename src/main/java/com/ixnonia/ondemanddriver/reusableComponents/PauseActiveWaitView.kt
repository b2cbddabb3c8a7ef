/*
 * Inflates a pause/wait panel and switches which header it shows: a waiting-for-ride header during
 * an active vehicle wait, a paused-ride header during a pause, or no panel at all for the next
 * stop. Each method looks its views up again by id, so the methods can be called in any order.
 */
package com.ixnonia.ondemanddriver.reusableComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ixnonia.ondemanddriver.R

class PauseActiveWaitView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.component_view_pause_active_wait, this, true)
    }

    // Sets pause_active_wait_view to View.GONE so it disappears from the UI
    fun showNextStop() {
        findViewById<PauseActiveWaitView>(R.id.pause_active_wait_view).visibility = View.GONE
    }

    // Sets pause_active_wait_view to View.VISIBLE and shows the waiting_for_ride_header
    fun showActiveVehicleWait() {
        findViewById<PauseActiveWaitView>(R.id.pause_active_wait_view).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.waiting_for_ride_header).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.paused_ride_header).visibility = View.GONE
    }

    // Sets pause_active_wait_view to View.VISIBLE and shows the paused_ride_header
    fun showPause() {
        findViewById<PauseActiveWaitView>(R.id.pause_active_wait_view).visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the waiting header's layout space while paused, whereas
        // showActiveVehicleWait removes the paused header from layout entirely.
        findViewById<LinearLayout>(R.id.waiting_for_ride_header).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.paused_ride_header).visibility = View.VISIBLE
    }

}
