/*
 * A banner that shows destination news and hides itself after FLASH_VIEW_DELAY. showNewDestination
 * colours it green with the new-destination header and, when given, the address;
 * showChangedDestination colours it with the warning colour and the changed header, without the
 * address. Both make the view visible and restart the one shared hide timer.
 */
package com.ixnonia.ondemanddriver.reusableComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.utils.FLASH_VIEW_DELAY

class NewLocationFlashView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.component_flash_view, this, true)
    }

    // One hide at a time: a new banner cancels the hide still pending from the last one.
    private val hide = Runnable { visibility = View.GONE }

    /**
     * The default empty address, like null, hides the address row, so a plain call shows only the
     * header.
     */
    fun showNewDestination(destinationAddress: String? = "") {
        findViewById<FrameLayout>(R.id.waiting_for_ride_header).setBackgroundColor(context.resources.getColor(R.color.green))
        findViewById<LinearLayout>(R.id.destination_view).visibility =
            if (destinationAddress.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.destination_change_header).text =
            context.resources.getString(R.string.map_visual_cue_new_destination)
        findViewById<TextView>(R.id.destination_text).text = destinationAddress
        findViewById<ImageView>(R.id.checkerboard_icon).setColorFilter(context.resources.getColor(R.color.green))

        visibility = View.VISIBLE
        // Removing the pending hide first keeps a second banner up for a full delay after it
        // appears.
        removeCallbacks(hide)
        postDelayed(hide, FLASH_VIEW_DELAY)
    }

    fun showChangedDestination() {
        findViewById<FrameLayout>(R.id.waiting_for_ride_header).setBackgroundColor(context.resources.getColor(R.color.warning))
        // The address row stays hidden, so text left in destination_text by an earlier banner is
        // not shown.
        findViewById<LinearLayout>(R.id.destination_view).visibility = View.GONE
        findViewById<ImageView>(R.id.checkerboard_icon).setColorFilter(context.resources.getColor(R.color.warning))
        findViewById<TextView>(R.id.destination_change_header).text =
            context.resources.getString(R.string.map_visual_cue_destination_changed)
        visibility = View.VISIBLE

        removeCallbacks(hide)
        postDelayed(hide, FLASH_VIEW_DELAY)
    }
}
