/*
 * Turns a vehicle status and a list of walk-up requests into one flat list of typed rows for a
 * passenger load/unload list. If the next stop has rides, the list starts with a planned-actions
 * header and one row per ride. It always ends with a walk-ups header, an add button and one row
 * per walk-up request. updateValues rebuilds that list, and getItemViewType, onCreateViewHolder
 * and onBindViewHolder all dispatch on the type stored with each row. Walk-up rows change the
 * request's passenger count in place before reporting it to a listener.
 */
package com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.models.AddWalkUpsRequest
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.RiderLoadUnloadData
import com.ixnonia.ondemanddriver.reusableComponents.ItemLoadUnload

/**
 * View type codes stored with each row. They only need to be distinct, because the same value is
 * matched in getItemViewType, onCreateViewHolder and onBindViewHolder.
 */
const val VIEW_NEXT_STOP_RIDERS = 1
const val VIEW_WALK_UP_RIDERS = 4
const val VIEW_PLANNED_ACTION_HEADER = 3
const val VIEW_WALK_UPS_HEADER = 5
const val BUTTON_ADD_WALK_UP_RIDER = 2

/**
 * selectionListener receives ride selection changes and walk-up updates and removals.
 * loadUnloadListener is only used for the add-walk-up click.
 */
class PassengersLoadUnloadRecyclerViewAdapter(
    internal val selectionListener: OnRideSelectionListener?,
    private val loadUnloadListener: OnRideSelectionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Each row is its view type paired with the data bound to it, if any
    private val rides = ArrayList<Pair<Int, RiderLoadUnloadData?>>()

    interface OnRideSelectionListener {
        fun addSelectedRide(ride: Ride)

        fun removeSelectedRide(ride: Ride)

        fun onAddWalkUpClick()

        fun onUpdateWalkUp(addWalkUpsRequest: AddWalkUpsRequest)

        fun onRemoveWalkUpClick(addWalkUpsRequest: AddWalkUpsRequest)
    }

    /**
     * Worked example: two rides at the next stop and one walk-up give six rows: header, ride,
     * ride, walk-ups header, add button, walk-up. A null status or an empty ride list drops the
     * first section but still yields the walk-ups header and button.
     */
    fun updateValues(
        vehicleStatus: VehicleStatus?,
        addWalkUpRequests: List<AddWalkUpsRequest> = emptyList()
    ) {
        // Clearing first makes each call replace the rows rather than append to the previous ones.
        rides.clear()
        val rideList = vehicleStatus?.nextStop?.rides

        if (!rideList.isNullOrEmpty()) {
            rides.add(Pair(VIEW_PLANNED_ACTION_HEADER, null))
            rideList.forEach {
                rides.add(Pair(VIEW_NEXT_STOP_RIDERS, RiderLoadUnloadData(it)))
            }
        }

        rides.add(Pair(VIEW_WALK_UPS_HEADER, null))
        rides.add(Pair(BUTTON_ADD_WALK_UP_RIDER, null))

        if (addWalkUpRequests.isNotEmpty()) {
            addWalkUpRequests.forEach {
                rides.add(Pair(VIEW_WALK_UP_RIDERS, RiderLoadUnloadData(walkUpsRequest = it)))
            }
        }

        // The list is rebuilt wholesale, so every visible row is invalidated rather than reporting
        // individual changes.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_PLANNED_ACTION_HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false)
            )
            VIEW_NEXT_STOP_RIDERS -> NextStopViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ride_load_unload, parent, false)
            )
            VIEW_WALK_UPS_HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false)
            )
            BUTTON_ADD_WALK_UP_RIDER -> AddWalkUpRiderButton(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_walk_up_rider, parent, false)
            )
            VIEW_WALK_UP_RIDERS -> OnBoardWalkUpViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_on_board_walk_up_rider, parent, false)
            )
            else -> HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_on_board_walk_up_rider, parent, false)
            )
        }
    }

    /**
     * Each cast holds only because onCreateViewHolder created the matching holder class for the
     * same view type. A type not listed here is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (viewType, data) = rides[position]
        when (viewType) {
            VIEW_PLANNED_ACTION_HEADER -> (holder as HeaderViewHolder).bind(R.string.stop_actions_planned_actions_section_title)
            VIEW_WALK_UPS_HEADER -> (holder as HeaderViewHolder).bind(R.string.stop_actions_walkups_section_title)
            // A row whose data has no ride passes null, and the holder then leaves the view as it
            // was.
            VIEW_NEXT_STOP_RIDERS -> (holder as NextStopViewHolder).bind(data?.ride)
            BUTTON_ADD_WALK_UP_RIDER -> (holder as AddWalkUpRiderButton).bind()
            VIEW_WALK_UP_RIDERS -> (holder as OnBoardWalkUpViewHolder).bind(data?.walkUpsRequest)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Destructuring takes only the first component of the pair, the view type.
        val (viewType) = rides[position]
        return viewType
    }

    override fun getItemCount(): Int {
        return rides.size
    }

    inner class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val headerTextView: TextView = view.findViewById(R.id.header_text)

        fun bind(@StringRes headerId: Int) {
            headerTextView.text = view.context.getString(headerId)
        }
    }

    inner class NextStopViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val loadUnload = view.findViewById<ItemLoadUnload>(R.id.item_load_unload)

        /**
         * Holders are recycled, so each bind assigns a new selection lambda capturing the current
         * ride. A null selection state reports nothing.
         */
        fun bind(ride: Ride?) {
            ride?.let {
                loadUnload.setRide(it)
                loadUnload.updateView()
                loadUnload.selectionListener = { isSelected ->
                    isSelected?.let { selected ->
                        if (selected) {
                            selectionListener?.addSelectedRide(it)
                        } else {
                            selectionListener?.removeSelectedRide(it)
                        }
                    }
                }
            }
        }
    }

    inner class AddWalkUpRiderButton(val view: View) : RecyclerView.ViewHolder(view) {
        private val item: View = view.findViewById(R.id.item_add_rider_button)

        fun bind() {
            item.setOnClickListener(onAddWalkUpClickListener)
        }
    }

    /**
     * A single listener instance is shared by every add-button row and forwards the click to
     * loadUnloadListener.
     */
    private val onAddWalkUpClickListener = View.OnClickListener { loadUnloadListener?.onAddWalkUpClick() }

    inner class OnBoardWalkUpViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val destinationTextView: TextView = view.findViewById(R.id.destination)
        private val passengersTextView: TextView = view.findViewById(R.id.passengers)
        private val addPassengerButton: ImageButton = view.findViewById(R.id.add_passenger_button)
        private val subtractPassengerButton: ImageButton =
            view.findViewById(R.id.subtract_passenger_button)
        private val removeWalkUpButton: ImageButton =
            view.findViewById(R.id.remove_walk_up)
        val item: View = view.findViewById(R.id.item_linear)

        /**
         * The click handlers capture this request object, so count changes land in the same
         * instance held in the adapter's row list without calling updateValues.
         */
        fun bind(walkUpsRequest: AddWalkUpsRequest?) {
            destinationTextView.text = walkUpsRequest?.dropOff?.address
            // A null request is shown with a count of one, the same floor the subtract button
            // enforces.
            updatePassengers(walkUpsRequest?.passengerCount ?: 1)

            addPassengerButton.setOnClickListener {
                // The count is capped at maxCapacity. With a count of 3 and a max of 4, the first
                // tap sets 4 and further taps do nothing. The listener is told before the label is
                // refreshed.
                if (walkUpsRequest != null && walkUpsRequest.passengerCount < walkUpsRequest.maxCapacity) {
                    walkUpsRequest.passengerCount = walkUpsRequest.passengerCount + 1
                    selectionListener?.onUpdateWalkUp(walkUpsRequest)
                    updatePassengers(walkUpsRequest.passengerCount)
                }
            }

            subtractPassengerButton.setOnClickListener {
                // The count never drops below one. At 1 the tap is ignored, and no update is sent.
                if (walkUpsRequest != null && walkUpsRequest.passengerCount > 1) {
                    walkUpsRequest.passengerCount = walkUpsRequest.passengerCount - 1
                    selectionListener?.onUpdateWalkUp(walkUpsRequest)
                    updatePassengers(walkUpsRequest.passengerCount)
                }
            }

            // Removal only reports the request; the row disappears only when the caller rebuilds
            // the list.
            removeWalkUpButton.setOnClickListener {
                walkUpsRequest?.let {
                    selectionListener?.onRemoveWalkUpClick(it)
                }
            }
        }

        /**
         * The label comes from a format string resource, with the count substituted via
         * String.format. The context is taken from the row's item view.
         */
        private fun updatePassengers(passengerCount: Int) = item.run {
            val text = context.getString(R.string.stop_actions_walkup_row_passenger_count_label)
            passengersTextView.text =
                String.format(text, passengerCount)
        }
    }
}
