/*
 * Shows the driver's next-stop rides and on-board riders in a list, with the next stop's address
 * and the driver's name above it. The fragment only displays what it is told: it hands the agency
 * vehicle and vehicle status from its arguments to the injected presenter, and the presenter calls
 * back into the view methods to fill the widgets. Ride taps and load/unload taps from the adapter
 * go straight to the host activity's listener, while the select-vehicle button goes to the
 * presenter. Redraws come from onResume and updateData, after the view exists.
 */
package com.ixnonia.ondemanddriver.ui.riders_fragment

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.events.ResetWaitTimerEvent
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.sources.OnDemandServicesSource
import com.ixnonia.ondemanddriver.ui.base.BaseFragment
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectActivity

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * A [BaseFragment] subclass.
 * Activities containing this fragment MUST implement the [OnRidersFragmentInteractionListener]
 * interface.
 */
class RidersFragment : BaseFragment(), NextWithOnBoardRidersRecyclerViewAdapter.OnRideSelectionListener, RidersContract.View {

    /**
     * Set from the host in onAttach or by setOnRidersFragmentInteractionListener, and cleared in
     * onDetach, so taps after detach are dropped by the safe calls.
     */
    private var listener: OnRidersFragmentInteractionListener? = null

    /**
     * Created in onCreateView; updateRides uses it, so that view method must not run before the
     * view is created.
     */
    private lateinit var nextWithOnBoardRidersAdapter: NextWithOnBoardRidersRecyclerViewAdapter

    @Inject
    lateinit var onDemandServicesSource: OnDemandServicesSource

    @Inject
    lateinit var resetTimerEvent: ResetWaitTimerEvent

    @Inject
    lateinit var presenter: RidersContract.Presenter

    override fun updateRides(
        list: List<Ride>?,
        onBoardList: List<Ride>?,
        agencyName: String?
    ) {
        nextWithOnBoardRidersAdapter.updateValues(list, onBoardList, agencyName)
    }

    override fun onRideSelection(ride: Ride, uiPoint: Point) {
        listener?.onRiderClick(ride, uiPoint)
    }

    override fun onLoadUnloadClick() {
        listener?.onLoadUnloadClick()
    }

    override fun isNextStopVisible(isNextStopVisible: Boolean) {
        val view = requireView().findViewById<RelativeLayout>(R.id.next_stop_layout)
        // GONE, unlike INVISIBLE, also frees the block's space in the layout.
        view.visibility = if (isNextStopVisible) View.VISIBLE else View.GONE
    }

    override fun updateNextStopAddress(address: String?) {
        val view = requireView().findViewById<TextView>(R.id.next_stop_address)
        view.text = address
    }

    override fun updateUserFullName(fullName: String?) {
        val view = requireView().findViewById<TextView>(R.id.user_full_name_text_view)
        view.text = fullName
    }

    override fun showSelectVehicle() {
        Intent(activity, LoginVehicleSelectActivity::class.java).let {
            // Flags are reset to 0, and the host activity is finished right after starting the
            // selection screen, so back does not return here.
            it.flags = 0
            startActivity(it)
        }

        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val rootView = inflater.inflate(R.layout.fragment_riders, container, false)

        // Set the adapter
        if (rootView.findViewById<RecyclerView>(R.id.list) is RecyclerView) {

            // The type check above is false only when the layout has no view with this id, and
            // then this field stays unset.
            nextWithOnBoardRidersAdapter = NextWithOnBoardRidersRecyclerViewAdapter(this, this, onDemandServicesSource, resetTimerEvent)

            rootView.findViewById<RecyclerView>(R.id.list).apply {
                // set a LinearLayoutManager to handle Android
                // RecyclerView behavior
                layoutManager = LinearLayoutManager(context)
                // set the custom adapter to the RecyclerView
                adapter = nextWithOnBoardRidersAdapter
            }
        }

        rootView.findViewById<Button>(R.id.select_vehicle_button).setOnClickListener {
            presenter.selectVehicleClick()
        }

        // The presenter gets its state from the bundle keys that newInstance and updateData write;
        // the first drawing waits for onResume, which runs after this view is returned.
        presenter.subscribe()
        presenter.agencyVehicle(arguments?.getParcelable("av"))
        presenter.vehicleStatus(arguments?.getParcelable("vs"))

        return rootView
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter and services exist before
        // onCreateView uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host that does not implement the listener makes attach fail with a RuntimeException.
        if (context is OnRidersFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + "must implement InteractionListener")
        }
    }

    /**
     * Replaces both values, in the arguments too, and redraws at once. This needs a live view,
     * because the presenter's updates call requireView.
     */
    fun updateData(agencyVehicle: AgencyVehicle,
    vehicleStatus: VehicleStatus){
        // Writing the arguments too means a later onCreateView reloads these values instead of
        // those from newInstance; with no arguments bundle only the presenter is updated.
        arguments?.putParcelable("av", agencyVehicle)
        arguments?.putParcelable("vs", vehicleStatus)
        presenter.agencyVehicle(agencyVehicle)
        presenter.vehicleStatus(vehicleStatus)
        presenter.updateView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the presenter's disposables drops a vehicle-selected request still pending, so
        // its callback cannot reach the destroyed view.
        presenter.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        // Redraws each time the fragment comes back to the foreground, using whatever state the
        // presenter last received.
        presenter.updateView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    interface OnRidersFragmentInteractionListener {

        fun onRiderClick(ride: Ride, uiPoint: Point)

        fun onLoadUnloadClick()
    }

    /**
     * Replaces the listener set in onAttach; onDetach still clears it.
     */
    fun setOnRidersFragmentInteractionListener(callback: OnRidersFragmentInteractionListener) {
        listener = callback
    }

    companion object {

        @JvmStatic
        fun newInstance(agencyVehicle: AgencyVehicle, vehicleStatus: VehicleStatus): RidersFragment {
            val fragment = RidersFragment()
            val args = Bundle()
            args.putParcelable("av", agencyVehicle)
            args.putParcelable("vs", vehicleStatus)
            fragment.arguments = args
            return fragment
        }
    }
}
