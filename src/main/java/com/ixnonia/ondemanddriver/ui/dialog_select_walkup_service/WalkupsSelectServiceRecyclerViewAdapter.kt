/*
 * Shows services as rows with a name, a fare label and a checkbox, and remembers the one row the
 * user picked. onBindViewHolder passes each row's service to ViewHolder.bind, which stores the
 * service in the row's tag and attaches a click listener that all rows share. A click reads that
 * tag back, records it as the selection, tells the optional listener and rebinds every row. Fare
 * labels get two-decimal text and a color from the Resources passed in.
 */
package com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.models.OnDemandServiceService
import java.text.DecimalFormat

/**
 * This is the only row type; getItemViewType returns it for every position, so onCreateViewHolder
 * ignores viewType.
 */
const val VIEW_SERVICE = 1

/**
 * [RecyclerView.Adapter] to list all [OnDemandServiceService]
 */
class WalkupsSelectServiceRecyclerViewAdapter(private val serviceSelectionListener: OnServiceSelectedListener?, private val resources: Resources) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var services: ArrayList<OnDemandServiceService> = arrayListOf()
    /**
     * bind compares each row's service to this by equality to decide its checkbox. It stays null
     * until the first click, so no row starts checked.
     */
    private var selectedService: OnDemandServiceService? = null

    /**
     * The pattern "#.00" always prints two decimals and drops a zero integer part. For example,
     * 2.5 becomes "2.50" and 0.5 becomes ".50".
     */
    private val decimalFormat = DecimalFormat("#.00")

    interface OnServiceSelectedListener {
        fun onServiceSelection(service: OnDemandServiceService)
    }

    fun updateServices(services: ArrayList<OnDemandServiceService>) {
        // This keeps the caller's list reference as the backing data for getItemCount and
        // onBindViewHolder.
        this.services = services
    }

    private val onServiceClick =
        object : View.OnClickListener {
            override fun onClick(view: View) {
                val service = view.tag as OnDemandServiceService
                selectedService = service
                serviceSelectionListener?.onServiceSelection(service)
                // Rebinding every row clears the checkbox of the previous selection and ticks the
                // new one.
                notifyDataSetChanged()
            }
        }

    override fun getItemViewType(position: Int): Int {
        return VIEW_SERVICE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_service, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val service = services[position]
         (holder as ViewHolder).bind(service)

    }

    override fun getItemCount(): Int {
        return services.size
    }

    /**
     * Holds the views of a single [OnDemandServiceService] row
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val serviceItem: View = view.findViewById<LinearLayout>(R.id.item)
        private val serviceName: TextView = view.findViewById(R.id.service_name_text_view)
        private val fare: TextView = view.findViewById(R.id.fare_text_view)
        private val checkbox: CheckBox = view.findViewById(R.id.select_service_checkbox)

        fun bind(service: OnDemandServiceService?) {
            service?.let {
                serviceName.text = service.name
                fare.text = service.farePrice.toString()
                // update fare display to redo text and color states
                updateFareTextView(fare, service.farePrice)

                serviceItem.tag = service
                checkbox.isChecked = service == selectedService
                serviceItem.setOnClickListener(onServiceClick)
            }

        }
    }

    /**
     * Updates color and text of [fareTextView] based off of [farePrice]
     */
    private fun updateFareTextView(fareTextView: TextView, farePrice: Float) {
        // This is an exact float comparison. Only a fare of exactly zero shows the no-fare text;
        // any other value, negatives included, takes the collect-fare branch.
        if (farePrice == 0F) {
            // no fare state
            fareTextView.setTextColor(resources.getColor(R.color.secondary_text))
            fareTextView.text = noFareString()
        } else {
            // collect fare
            fareTextView.setTextColor(resources.getColor(R.color.warning))
            fareTextView.text = collectFareString(farePrice)
        }
    }

    /**
     * Template string for a non-zero fare
     */
    private fun collectFareString(farePrice: Float): String {
        // The dollar sign is added here, and the result fills the placeholder of the collect-fare
        // string resource. For example, 12.5F gives "$12.50".
        val price = "$" + decimalFormat.format(farePrice)
        return resources.getString(R.string.select_service_collect_fare, price)
    }

    /**
     * Template string for when no fare is needed
     */
    private fun noFareString(): String {
        return resources.getString(R.string.select_service_no_fare)
    }
}
