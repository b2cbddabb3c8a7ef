/*
 * Shows one list mixing agency addresses and places as destinations, and reports a tapped row to
 * the matching listener. Each row is a Pair in which the update methods set exactly one side. The
 * non-null side decides the view type, the holder class and the click listener.
 * updateAgencyAddresses clears the list and updatePlaces appends, so calling them in that order
 * puts agency rows first and places after them. bind stores the item in the row view's tag, and
 * the shared click listeners read it back from there.
 */
package com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.models.AgencyAddress
import com.ixnonia.ondemanddriver.models.Place

const val VIEW_AGENCY_ADDRESS = 1
const val VIEW_PLACE_ADDRESS = 2

class RidersChooseDestinationRecyclerViewAdapter(
        private val placeSelectionListener: OnPlaceSelectedListener?,
        private val agencySelectionListener: OnAgencySelectedListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The agency side wins whenever it is non-null; a pair with both sides null would be treated
     * as a place.
     */
    private var destinations = ArrayList<Pair<AgencyAddress?, Place?>>()

    interface OnPlaceSelectedListener {
        fun onPlaceSelected(place: Place)
    }

    interface OnAgencySelectedListener {
        fun onAgencySelected(agencyAddress: AgencyAddress)
    }

    /**
     * Appends after whatever rows are already present. For example, 2 agency rows followed by 3
     * places give 5 rows, with the places at positions 2 to 4.
     */
    fun updatePlaces(places: List<Place>) {
        for (place in places) {
            destinations.add(Pair(null, place))
        }
        notifyDataSetChanged()
    }

    /**
     * Clears every row, places included, before adding. A null list leaves the adapter empty.
     */
    fun updateAgencyAddresses(agencyAddresses: List<AgencyAddress>?) {
        destinations.clear()
        agencyAddresses?.let {
            for (agencyAddress in it) {
                destinations.add(Pair(agencyAddress, null))
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (destinations[position].first != null) VIEW_AGENCY_ADDRESS else VIEW_PLACE_ADDRESS
    }

    override fun getItemCount(): Int {
        return destinations.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Tests the same condition as getItemViewType, so the holder created for that type always
        // matches the cast.
        if (destinations[position].first != null) {
            (holder as AgencyViewHolder).bind(destinations[position].first)
        } else {
            (holder as PlaceViewHolder).bind(destinations[position].second)
        }
    }

    /**
     * Both types inflate the same layout; only the holder class, and so the click handler,
     * differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_AGENCY_ADDRESS -> {
                var view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_destination, parent, false)
                AgencyViewHolder(view)
            }
            else -> {
                var view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_destination, parent, false)
                PlaceViewHolder(view)
            }
        }
    }

    /**
     * Shared by all agency rows; the clicked view's tag, set in bind, identifies the row. Does
     * nothing when no agency listener was given.
     */
    private val onAgencyClick = View.OnClickListener {
        val agencyAddress = it.tag as AgencyAddress

        agencySelectionListener?.let {
            it.onAgencySelected(agencyAddress)
        }
    }

    private val onPlaceClick = View.OnClickListener {
        val place = it.tag as Place

        placeSelectionListener?.let {
            it.onPlaceSelected(place)
        }
    }

    inner class AgencyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val agencyItem: View = view.findViewById<LinearLayout>(R.id.item)

        private val destinationName: TextView = view.findViewById(R.id.destination_name_text_view)
        private val address: TextView = view.findViewById(R.id.address_text_view)

        /**
         * A null address leaves the row's views and click handler as they were.
         */
        fun bind(agencyAddress: AgencyAddress?) {
            if (agencyAddress != null) {
                destinationName.text = agencyAddress.name
                address.text = agencyAddress.address

                agencyItem.tag = agencyAddress
                agencyItem.setOnClickListener(onAgencyClick)
            }
        }
    }

    inner class PlaceViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val placeItem: View = view.findViewById<LinearLayout>(R.id.item)

        private val destinationName: TextView = view.findViewById(R.id.destination_name_text_view)
        private val address: TextView = view.findViewById(R.id.address_text_view)

        fun bind(place: Place?) {
            if (place != null) {
                destinationName.text = place.name
                address.text = place.address

                placeItem.tag = place
                placeItem.setOnClickListener(onPlaceClick)
            }
        }
    }
}
