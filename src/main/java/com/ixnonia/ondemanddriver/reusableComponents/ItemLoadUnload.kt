/*
 * A list cell for one rider at a stop that shows fare status, wheelchair need, notes and a styled
 * rider line, and toggles the rider's selection when tapped. Callers store a Ride with setRide,
 * then call updateView, which reads that ride to set visibilities and texts and installs the tap
 * handler. Each tap flips the selection checkbox, copies it to the pay-fare checkbox, notifies
 * selectionListener and rebuilds the rider line through updateRiderText.
 */
package com.ixnonia.ondemanddriver.reusableComponents

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.StopActionType
import com.ixnonia.ondemanddriver.ui.common.convert

class ItemLoadUnload @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Null until setRide is called; with no ride, updateView hides both fare views, the wheelchair
     * icon and the notes.
     */
    private var ride: Ride? = null

    /**
     * Receives the selection checkbox's new state after each tap on the cell.
     */
    var selectionListener: ((Boolean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_load_unload_cell, this, true)
    }

    /**
     * Only stores the ride; nothing on screen changes until updateView runs.
     */
    fun setRide(ride: Ride) {
        this.ride = ride
    }

    fun updateView() {
        // Three cases: paid shows the paid label, unpaid shows the amount owed, and a missing
        // ride, fare or paid flag hides both views.
        if (ride?.fare?.paid == true) {
            findViewById<LinearLayout>(R.id.pay_fare_view).visibility = View.GONE
            findViewById<TextView>(R.id.fair_paid_view).visibility = View.VISIBLE
        } else if (ride?.fare?.paid == false) {
            findViewById<LinearLayout>(R.id.pay_fare_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.fair_paid_view).visibility = View.GONE
            // An amount of exactly 0 shows the unknown-fare text instead of a formatted zero; a
            // null amount goes on to convert.
            val fareAmount = if (ride?.fare?.cost?.amount != null && ride?.fare?.cost?.amount == 0f) {
                resources.getString(R.string.stop_actions_fare_unknown)
            } else {
                convert(ride?.fare?.cost?.currencyCode, ride?.fare?.cost?.amount)
            }
            findViewById<TextView>(R.id.fair_owed_amount).text = fareAmount
        } else {
            findViewById<LinearLayout>(R.id.pay_fare_view).visibility = View.GONE
            findViewById<TextView>(R.id.fair_paid_view).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.wheelchair_access_icon).visibility =
            if (ride?.needsWheelchair == true) View.VISIBLE else View.GONE
        // A null ride or note gives null != false, which is true, so notes hide for null as well
        // as empty text.
        findViewById<TextView>(R.id.notes).visibility =
            if (ride?.note?.isNullOrEmpty() != false) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.notes).text = ride?.note

        // Built from the checkbox's current state, so a cell already selected keeps its
        // strikethrough after a refresh.
        findViewById<TextView>(R.id.rider_name).text =
            updateRiderText(ride, findViewById<CheckBox>(R.id.selected_rider_checkbox).isChecked)
        findViewById<TextView>(R.id.rider_name).setTextAppearance(context, R.style.TextAppearance_H6_HighEmphasis)

        // Each updateView call replaces the previous click listener rather than adding another.
        findViewById<LinearLayout>(R.id.item_load_unload_container).setOnClickListener {
            findViewById<CheckBox>(R.id.selected_rider_checkbox).isChecked =
                !findViewById<CheckBox>(R.id.selected_rider_checkbox).isChecked
            // Selecting a rider also ticks their fare, and deselecting clears it.
            findViewById<CheckBox>(R.id.pay_fare_checkbox).isChecked =
                findViewById<CheckBox>(R.id.selected_rider_checkbox).isChecked
            selectionListener?.invoke(findViewById<CheckBox>(R.id.selected_rider_checkbox).isChecked)
            findViewById<TextView>(R.id.rider_name).text =
                updateRiderText(ride, findViewById<CheckBox>(R.id.selected_rider_checkbox).isChecked)
        }
    }

    /**
     * Joins prefix, name and extra-rider text. Example: an unselected pickup ride with
     * passengerCount 3 gives the pickup prefix in the pickup colour, then the name, then
     * additional_riders formatted with 2.
     */
    private fun updateRiderText(ride: Ride?, checked: Boolean): CharSequence {
        val riderName = SpannableString(ride?.fullName())
        // A count of 1 or less yields empty text, so the concatenation still has all three parts.
        val additionalRidersText = if (ride != null && ride.passengerCount > 1) {
            String.format(context.getString(R.string.additional_riders), ride.passengerCount - 1)
        } else {
            ""
        }
        val additionalRiders = SpannableString(additionalRidersText)
        additionalRiders.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.primary_text)),
            0,
            additionalRiders.length,
            0
        )

        riderName.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.primary_text)), 0, riderName.length, 0)

        // Unselected rows colour the prefix by stop type; selected rows continue below.
        if (!checked) {
            return when (ride?.stopActionType) {
                StopActionType.DROPOFF -> {
                    val prefixText = SpannableString(context.getString(R.string.stop_actions_dropoff_space))
                    prefixText.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.dropoff_text)), 0, context.getString(R.string.stop_actions_dropoff_space).length, 0)
                    TextUtils.concat(prefixText, riderName, additionalRiders)
                }
                StopActionType.PICKUP -> {
                    val prefixText = SpannableString(context.getString(R.string.stop_actions_pickup_space))
                    prefixText.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.ride_pickup_time)), 0, context.getString(R.string.stop_actions_pickup_space).length, 0)
                    TextUtils.concat(prefixText, riderName, additionalRiders)
                }
                else -> TextUtils.concat(SpannableString(""), riderName, additionalRiders)
            }
        }
        // Selected rows use the primary text colour throughout, and the whole line is then struck
        // through.
        val pickupOrDropoffText = when (ride?.stopActionType) {
            StopActionType.DROPOFF -> {
                val prefixText = SpannableString(context.getString(R.string.stop_actions_dropoff_space))
                prefixText.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.primary_text)), 0, context.getString(R.string.stop_actions_dropoff_space).length, 0)
                prefixText
            }
            StopActionType.PICKUP -> {
                val prefixText = SpannableString(context.getString(R.string.stop_actions_pickup_space))
                prefixText.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.primary_text)), 0, context.getString(R.string.stop_actions_pickup_space).length, 0)
                prefixText
            }
            else -> SpannableString("")
        }
        val spannable = SpannableString(TextUtils.concat(pickupOrDropoffText, riderName, additionalRiders))
        spannable.setSpan(StrikethroughSpan(), 0, spannable.length, 0)
        return spannable
    }
}
