/*
 * Builds a RecyclerView list for a driver: riders at the next stop, an optional wait-timer button,
 * a load/unload button, then a header and the riders already on board. updateValues rebuilds the
 * sealed RideRowProperty list. getItemViewType maps each row class to a VIEW_* constant,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder and binds
 * that row's data. Clicks go through three shared listeners: rider rows report their ride and a
 * screen point, the load/unload button notifies its listener, and the timer button advances its
 * own state. The timer row comes asynchronously from onDemandServicesSource and is inserted after
 * the rest of the list is already shown.
 */
package com.ixnonia.ondemanddriver.ui.riders_fragment

import android.graphics.Point
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.events.ResetWaitTimerEvent
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.StopActionType
import com.ixnonia.ondemanddriver.reusableComponents.WaitTimerButton
import com.ixnonia.ondemanddriver.reusableComponents.WaitTimerButtonState
import com.ixnonia.ondemanddriver.sources.OnDemandServicesSource
import com.ixnonia.ondemanddriver.utils.DateTimeUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.ArrayList

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import timber.log.Timber

/**
 * View type ids. getItemViewType returns them and onCreateViewHolder switches on them, so the two
 * must stay in step.
 */
const val VIEW_NEXT_STOP_RIDERS: Int = 1
const val VIEW_WAIT_TIMER: Int = 2
const val VIEW_LOAD_UNLOAD_BUTTON: Int = 3
const val VIEW_HEADER: Int = 4
const val VIEW_ON_BOARD_RIDERS: Int = 5

class NextWithOnBoardRidersRecyclerViewAdapter @Inject constructor(
    private val selectionListener: OnRideSelectionListener?,
    private val loadUnloadListener: OnRideSelectionListener?,
    private val onDemandServicesSource: OnDemandServicesSource,
    private val resetWaitTimerEvent: ResetWaitTimerEvent
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing rows for the adapter. updateValues clears and refills it, and the services
     * subscription can later insert one Timer row into it on the main thread.
     */
    private var rides = ArrayList<RideRowProperty>()

    /**
     * The Ride comes from the tag that the row's bind put on the clicked view. The point is the
     * view's top-right corner on screen; a view at x=40, y=300 with width 200 gives Point(240,
     * 300).
     */
    private val onClickListener = View.OnClickListener { v ->
        val item = v.tag as Ride
        selectionListener?.onRideSelection(
            item,
            Point(getLocationOnScreen(v).x + v.width, getLocationOnScreen(v).y)
        )
    }

    /**
     * Carries no row data; it only calls onLoadUnloadClick on the second listener.
     */
    private val onLoadUnloadClickListener = View.OnClickListener { v ->
        loadUnloadListener?.onLoadUnloadClick()
    }

    /**
     * Tapping moves NOT_STARTED to IN_PROGRESS and leaves IN_PROGRESS unchanged. Any other state
     * returns to NOT_STARTED.
     */
    private val onWaitTimerClickListener = View.OnClickListener { v ->
        val waitTimerButton = v as WaitTimerButton
        val nextWaitTimerState = when (waitTimerButton.getButtonState()) {
            WaitTimerButtonState.NOT_STARTED -> {
                WaitTimerButtonState.IN_PROGRESS
            }
            WaitTimerButtonState.IN_PROGRESS -> {
                WaitTimerButtonState.IN_PROGRESS
            }
            else -> {
                WaitTimerButtonState.NOT_STARTED
            }
        }
        waitTimerButton.setButtonState(nextWaitTimerState)
    }

    /**
     * View.getLocationOnScreen fills the array with the view's top-left x and y in screen
     * coordinates.
     */
    private fun getLocationOnScreen(view: View): Point {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    /**
     * Rebuilds the whole row list in this order: next-stop riders, an optional timer, the
     * load/unload button, then a header and on-board riders. The timer row is inserted after the
     * next-stop riders once the services arrive on the main thread.
     */
    fun updateValues(
        nextStopRides: List<Ride>?,
        onBoardRides: List<Ride>?,
        agencyName: String?
    ) {
        // Rows are rebuilt from scratch on every call, so each call must pass the complete current
        // lists.
        this.rides.clear()

        nextStopRides?.let {
            if (nextStopRides.isNotEmpty()) {
                for (ride in nextStopRides) {
                    this.rides.add(RideRowProperty.NextStopRider(ride))
                }
            }
        }
        // Runs only when an agency name is given. take(1) uses just the first emission, and
        // observeOn moves the result onto the main thread. The callback runs after the synchronous
        // rows below are added and notified, so the timer row appears in a second pass.
        agencyName?.let {
            onDemandServicesSource.onDemandServices(it)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ services ->
                    // The timer row uses the longest driver wait among the pickup rides' services
                    val serviceIds =
                        nextStopRides?.filter { ride -> ride.stopActionType == StopActionType.PICKUP }
                            ?.map { it.serviceId }

                    // With null nextStopRides there is no timer. If none of the rides are pickups,
                    // the id list is empty, the filter finds nothing, maxByOrNull gives null and
                    // no row is added.
                    serviceIds?.let {
                        // Only services that belong to a pickup ride and have driver wait enabled
                        // count. For example, services at 120 s and 300 s (enabled) and 600 s
                        // (disabled) yield 300.
                        val nextStopDriverWaitSeconds = services.filter {
                            serviceIds.contains(it.serviceId) && it.driverWaitEnabled
                        }.maxByOrNull { service -> service.driverWaitSeconds }?.driverWaitSeconds

                        nextStopDriverWaitSeconds?.let {
                            // Next-stop rows sit at the front of the list, so their count is the
                            // index just after them and before LoadUnload. With three next-stop
                            // riders, the timer goes in at index 3.
                            this.rides.add(this.rides.count { row -> row is RideRowProperty.NextStopRider }, RideRowProperty.Timer(it))
                            notifyDataSetChanged()
                        }
                    }

                }, { error -> Timber.e("Error: $error") })
        }

        // LoadUnload is always added, so the list holds at least one row after updateValues.
        this.rides.add(
            RideRowProperty.LoadUnload()
        )

        // The header is added only when at least one on-board ride follows it.
        onBoardRides?.let {
            if (onBoardRides.isNotEmpty()) {
                this.rides.add(
                    RideRowProperty.Header()
                )
                for (ride in onBoardRides) {
                    this.rides.add(RideRowProperty.OnBoardRider(ride))
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Each view type gets its own layout and holder class. The else branch is never reached for
     * values that getItemViewType returns.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_NEXT_STOP_RIDERS -> {
                NextStopViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_rider, parent, false)
                )
            }

            VIEW_WAIT_TIMER -> {
                WaitTimerViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_wait_timer_button_view, parent, false)
                )
            }

            VIEW_LOAD_UNLOAD_BUTTON -> {
                LoadUnloadViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_load_unload_button_view, parent, false)
                )
            }

            VIEW_HEADER -> {
                HeaderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_header, parent, false)
                )
            }

            VIEW_ON_BOARD_RIDERS -> {
                OnBoardViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_on_board_rider, parent, false)
                )
            }
            else -> {
                HeaderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_on_board_rider, parent, false)
                )
            }
        }


    /**
     * Each cast relies on getItemViewType having picked the holder type from the same row class at
     * this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rides[position]
        if (row is RideRowProperty.NextStopRider) {
            (holder as NextStopViewHolder).bind(row.ride)
        } else if (row is RideRowProperty.Timer) {
            (holder as WaitTimerViewHolder).bind(row.driverWaitSeconds)
        } else if (row is RideRowProperty.LoadUnload) {
            (holder as LoadUnloadViewHolder).bind()
        } else if (row is RideRowProperty.Header) {
            (holder as HeaderViewHolder).bind("Other Riders")
        } else if (row is RideRowProperty.OnBoardRider) {
            (holder as OnBoardViewHolder).bind(row.ride)
        }
    }

    /**
     * The when covers every subclass of the sealed class, so adding a row subclass without
     * handling it here fails to compile.
     */
    override fun getItemViewType(position: Int): Int {
        return when (rides[position]) {
            is RideRowProperty.NextStopRider -> VIEW_NEXT_STOP_RIDERS
            is RideRowProperty.Timer -> VIEW_WAIT_TIMER
            is RideRowProperty.LoadUnload -> VIEW_LOAD_UNLOAD_BUTTON
            is RideRowProperty.Header -> VIEW_HEADER
            is RideRowProperty.OnBoardRider -> VIEW_ON_BOARD_RIDERS
        }
    }

    override fun getItemCount(): Int {
        return rides.size
    }

    /**
     * One interface serves both adapter listeners. Rider taps use onRideSelection and the
     * load/unload button uses onLoadUnloadClick.
     */
    interface OnRideSelectionListener {
        fun onRideSelection(ride: Ride, uiPoint: Point)
        fun onLoadUnloadClick()

    }

    inner class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val headerTextView: TextView = view.findViewById(R.id.header_text)

        fun bind(headerValue: String) {
            headerTextView.text = headerValue
        }

    }

    inner class NextStopViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: ImageView = view.findViewById(R.id.dropoff_pickup_image)
        private val riderNameTextView: TextView = view.findViewById(R.id.rider_name)
        private val nextStopWaitingTextView: TextView = view.findViewById(R.id.waiting_text)
        private val waitingView: View = view.findViewById<LinearLayout>(R.id.waiting_linear)
        private val farePaidView: View = view.findViewById<LinearLayout>(R.id.fair_paid_linear)
        private val fareOwedView: View = view.findViewById<LinearLayout>(R.id.fair_owed_linear)
        private val item: View = view.findViewById<LinearLayout>(R.id.item)
        private val noteIcon: ImageView = view.findViewById(R.id.notes_icon)
        private val noteText: TextView = view.findViewById(R.id.note_text)

        /**
         * Pickups show the waiting line and fare state. Every other case, including a null ride,
         * goes to the drop-off branch.
         */
        fun bind(ride: Ride?) {
            val iconResourceId =
                if (ride?.stopActionType == StopActionType.PICKUP) {
                    waitingView.visibility = View.VISIBLE

                    val iconResource = if (ride.needsWheelchair) {
                        R.drawable.ic_pickup_accessible
                    } else {
                        R.drawable.icon_pickup
                    }
                    // The stop timestamp is compared with the current time in UTC. A future pickup
                    // shows its requested time in short local form; otherwise the row shows the
                    // waiting-for-pickup text.
                    if (DateTime(ride.rideLocation.timestamp).isAfter(DateTime(DateTimeZone.UTC))) {
                        nextStopWaitingTextView.text = String.format(
                            view.context.getString(R.string.rides_row_detail_pickup_with_time),
                            DateTimeUtil().parseUTCDateToShortLocal(ride.requestedStopDate)
                        )
                    } else {
                        nextStopWaitingTextView.text =
                            view.context.getString(R.string.rides_row_detail_waiting_for_pickup)
                    }
                    // With a fare present, exactly one of the paid or owed views is visible,
                    // chosen by fare.paid. Without a fare, both are hidden.
                    ride.fare?.let { fare ->
                        farePaidView.visibility = if (fare.paid) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        fareOwedView.visibility = if (!fare.paid) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    } ?: run {
                        farePaidView.visibility = View.GONE
                        fareOwedView.visibility = View.GONE
                    }
                    iconResource
                } else {
                    // Holders are reused, so this branch explicitly hides the waiting and fare
                    // views that a previous pickup row may have shown.
                    waitingView.visibility = View.GONE
                    val iconResource = if (ride != null && ride.needsWheelchair) {
                        R.drawable.ic_dropoff_accessible
                    } else {
                        R.drawable.icon_dropoff
                    }
                    farePaidView.visibility = View.GONE
                    fareOwedView.visibility = View.GONE
                    iconResource
                }

            imageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    view.context.resources,
                    iconResourceId,
                    null
                )
            )

            // The note icon and text appear only for a non-null, non-empty note.
            noteIcon.visibility =
                if (!ride?.note.isNullOrEmpty()) View.VISIBLE else View.GONE
            noteText.visibility =
                if (!ride?.note.isNullOrEmpty()) View.VISIBLE else View.GONE
            noteText.text = ride?.note

            // passengerCount includes the named rider. A count of 3 formats the extra-riders text
            // with 2, while a count of 1 or null adds nothing.
            val additionalRiders = if (ride?.passengerCount != null && ride.passengerCount > 1) {
                String.format(
                    view.context.getString(R.string.additional_riders),
                    ride.passengerCount - 1
                )
            } else {
                ""
            }

            val styledRiderString = SpannableString(ride?.fullName())
            val styledAdditionalCountString = SpannableString(additionalRiders)

            // This view is looked up on every bind instead of being cached as a field like the
            // others.
            val wheelchairIcon =
                view.findViewById<ImageView>(R.id.next_stop_wheelchair_access_icon)
            wheelchairIcon.visibility =
                if (ride != null && ride.needsWheelchair) View.VISIBLE else View.GONE

            riderNameTextView.text =
                TextUtils.concat(styledRiderString, styledAdditionalCountString)

            // The tag is what onClickListener reads to find the ride.
            item.tag = ride
            item.setOnClickListener(onClickListener)
        }

    }

    inner class OnBoardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val item: View = view.findViewById<LinearLayout>(R.id.item_frame)
        private val riderNameTextView: TextView = view.findViewById(R.id.on_board_rider_name)
        private val wheelchairImageView: ImageView =
            view.findViewById(R.id.wheelchair_access_icon)

        /**
         * Builds the same name-plus-extra-riders text and wheelchair icon visibility as the
         * next-stop row, without fare, note or pickup details.
         */
        fun bind(ride: Ride?) {
            val additionalRiders = if (ride?.passengerCount != null && ride.passengerCount > 1) {
                String.format(
                    view.context.getString(R.string.additional_riders),
                    ride.passengerCount - 1
                )
            } else {
                ""
            }

            val styledRiderString = SpannableString(ride?.fullName())
            val styledAdditionalCountString = SpannableString(additionalRiders)
            riderNameTextView.text =
                TextUtils.concat(styledRiderString, styledAdditionalCountString)

            wheelchairImageView.visibility =
                if (ride != null && ride.needsWheelchair) View.VISIBLE else View.GONE

            // The tag is what the shared onClickListener reads, so on-board rows report selections
            // the same way as next-stop rows.
            item.tag = ride
            item.setOnClickListener(onClickListener)
        }

    }

    inner class WaitTimerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val item: WaitTimerButton = view.findViewById(R.id.wait_timer_button)

        /**
         * Holders are reused, so the event and the click listener are set again on every bind. The
         * wait seconds are applied only when non-null.
         */
        fun bind(driverWaitSeconds: Int?) {
            item.setResetWaitTimerEvent(resetWaitTimerEvent)
            item.setOnClickListener(onWaitTimerClickListener)
            driverWaitSeconds?.let {
                item.setDriverWaitSeconds(it)
            }
        }

    }

    /**
     * Only wires the button to the shared load/unload listener; it has no data to bind.
     */
    inner class LoadUnloadViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val item: Button = view.findViewById(R.id.load_unload_passengers)
        fun bind() {
            item.setOnClickListener(onLoadUnloadClickListener)
        }

    }

    /**
     * One subclass per row kind. The subclass decides both the view type and which holder binds
     * the row.
     */
    sealed class RideRowProperty {
        data class NextStopRider(val ride: Ride) :
            RideRowProperty()

        data class OnBoardRider(val ride: Ride) :
            RideRowProperty()

        data class Timer(val driverWaitSeconds: Int) :
            RideRowProperty()

        /**
         * No data to compare, so equality is by identity: two separately created LoadUnload rows
         * are never equal.
         */
        class LoadUnload :
            RideRowProperty() {
            override fun equals(other: Any?): Boolean {
                return this === other
            }

            override fun hashCode(): Int {
                return System.identityHashCode(this)
            }
        }

        /**
         * Same identity-based equality as LoadUnload. The header text comes from onBindViewHolder,
         * not from this class.
         */
        class Header :
            RideRowProperty() {
            override fun equals(other: Any?): Boolean {
                return this === other
            }

            override fun hashCode(): Int {
                return System.identityHashCode(this)
            }
        }

    }
}
