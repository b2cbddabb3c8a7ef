/*
 * Drives the stop dialog in which a driver picks the rides to load or unload and manages walk-up
 * riders, acting as the passive view of an injected presenter. Taps on the list, the buttons and
 * the child dialogs are passed to the presenter, which calls back the show, enable and update
 * methods to change the UI. Child dialogs report back through setTargetFragment, so this fragment
 * must be their target. The presenter is subscribed in onCreateView and unsubscribed in
 * onDestroyView. On success or cancel the activity is told through SuccessfulLoadUnloadListener,
 * then the dialog closes.
 */
package com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.events.ResetWaitTimerEvent
import com.ixnonia.ondemanddriver.models.AddWalkUpsRequest
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AddWalkUpResult
import com.ixnonia.ondemanddriver.ui.common.ConfirmationDialogFragment
import com.ixnonia.ondemanddriver.ui.common.IxnoniaDialogFragment
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogFragment
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class PassengersLoadUnloadDialogFragment :
    IxnoniaDialogFragment(),
    ConfirmationDialogFragment.ConfirmationDialogListener,
    RidersChooseDestinationDialogFragment.AddWalkUpListener,
    PassengersLoadUnloadRecyclerViewAdapter.OnRideSelectionListener,
    PassengersLoadUnloadDialogContract.View {

    companion object {
        /**
         * Stores the status as a Parcelable under "vehicleStatusKey", the same key onCreateView
         * reads back for the presenter, so the two strings must stay equal.
         */
        fun newInstance(vehicleStatus: VehicleStatus): PassengersLoadUnloadDialogFragment {
            return PassengersLoadUnloadDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("vehicleStatusKey", vehicleStatus)
                }
            }
        }
    }

    /**
     * Bound in the module with FragmentScope, so view callbacks and presenter calls share one
     * presenter for the fragment's component.
     */
    @Inject lateinit var presenter: PassengersLoadUnloadDialogContract.Presenter
    @Inject lateinit var resetWaitTimerEvent: ResetWaitTimerEvent

    /**
     * Set from the activity in onCreateView; while it is null, dismissDialog notifies no one.
     */
    private var listener: SuccessfulLoadUnloadListener? = null
    private lateinit var rideLoadUnloadAdapter: PassengersLoadUnloadRecyclerViewAdapter

    /**
     * Both incomplete-stop warnings end in the same submit, since a positive click means the
     * driver chose to proceed anyway; any other type is only logged.
     */
    override fun onPositiveClick(confirmationDialogBundleType: ConfirmationDialogBundleType) {
        when (confirmationDialogBundleType) {
            ConfirmationDialogBundleType.INCOMPLETE_STOP_WITHOUT_WALK_UP_WARNING,
            ConfirmationDialogBundleType.INCOMPLETE_STOP_WITH_WALK_UP_WARNING -> {
                presenter.submitLoadUnloadRides()
            }
            ConfirmationDialogBundleType.REMOVE_WALK_UP_CONFIRMATION -> {
                presenter.removeWalkUp()
            }
            else -> {
                Timber.e("Unknown Type")
            }
        }
    }

    override fun onAddWalkUpRider(addWalkUpsRequest: AddWalkUpsRequest) {
        presenter.addWalkUpRider(addWalkUpsRequest)
    }

    override fun showStopIncompleteWithoutWalkUpWarningMessage() {
        ConfirmationDialogFragment.newInstance(ConfirmationDialogBundleType.INCOMPLETE_STOP_WITHOUT_WALK_UP_WARNING).apply {
            setTargetFragment(this@PassengersLoadUnloadDialogFragment, 0)
        }.show(
            requireActivity().supportFragmentManager,
            ConfirmationDialogBundleType.INCOMPLETE_STOP_WITHOUT_WALK_UP_WARNING.getKey()
        )
    }

    override fun showStopIncompleteWithWalkUpWarningMessage() {
        ConfirmationDialogFragment.newInstance(ConfirmationDialogBundleType.INCOMPLETE_STOP_WITH_WALK_UP_WARNING).apply {
            setTargetFragment(this@PassengersLoadUnloadDialogFragment, 0)
        }.show(
            requireActivity().supportFragmentManager,
            ConfirmationDialogBundleType.INCOMPLETE_STOP_WITH_WALK_UP_WARNING.getKey()
        )
    }

    override fun onUpdateWalkUp(addWalkUpsRequest: AddWalkUpsRequest) {
        presenter.updateWalkUp(addWalkUpsRequest)
    }

    override fun onRemoveWalkUpClick(addWalkUpsRequest: AddWalkUpsRequest) {
        presenter.removeWalkUpClick(addWalkUpsRequest)
    }

    override fun onAddWalkUpClick() {
        presenter.onAddWalkUpClick()
    }

    override fun addSelectedRide(ride: Ride) {
        presenter.addSelectedRide(ride)
    }

    override fun removeSelectedRide(ride: Ride) {
        presenter.removeSelectedRide(ride)
    }

    override fun showWalkUpChooseDestinationDialog(vehicleLocation: GeographicCoordinate2D) {
        RidersChooseDestinationDialogFragment.newInstance(vehicleLocation).apply {
            // Uses request code 99 and showExclusive, unlike the confirmation dialogs, which use
            // code 0 and plain show.
            setTargetFragment(this@PassengersLoadUnloadDialogFragment, 99)
        }.showExclusive(requireActivity().supportFragmentManager, "DialogWalkUpChooseDestination")
    }

    override fun showRemoveWalkUpConfirmationDialog() {
        ConfirmationDialogFragment.newInstance(ConfirmationDialogBundleType.REMOVE_WALK_UP_CONFIRMATION).apply {
            setTargetFragment(this@PassengersLoadUnloadDialogFragment, 0)
        }.show(requireActivity().supportFragmentManager, ConfirmationDialogBundleType.REMOVE_WALK_UP_CONFIRMATION.getKey())
    }

    /**
     * No target fragment is set here, so this dialog's buttons never reach onPositiveClick.
     */
    override fun showError(type: ConfirmationDialogBundleType) {
        val dialog = ConfirmationDialogFragment.newInstance(type)
        dialog.show(requireActivity().supportFragmentManager, type.getKey())
    }

    override fun enableLoadUnloadButton(enabled: Boolean) {
        // Must only be called while the fragment has a view, because view!! throws otherwise;
        // presenter.updateView is therefore deferred to onViewCreated.
        view!!.findViewById<Button>(R.id.load_unload_passengers_button)?.isEnabled = enabled
    }

    override fun geocoder(): Geocoder {
        // Builds a new Geocoder from the current context on every call.
        return Geocoder(context)
    }

    override fun updateRidesWalkUps(vehicleStatus: VehicleStatus?, addWalkUpRequests: ArrayList<AddWalkUpsRequest>) {
        rideLoadUnloadAdapter.updateValues(vehicleStatus, addWalkUpRequests)
    }

    override fun successfulLoadUnload(addWalkUpResult: AddWalkUpResult) {
        // Emits Unit on the shared subject so subscribers reset the wait timer before the dialog
        // closes with the result.
        resetWaitTimerEvent.subject.onNext(Unit)
        dismissDialog(addWalkUpResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and with it the injected presenter, across configuration
        // changes.
        retainInstance = true
        setStyle(STYLE_NO_FRAME, R.style.BaseDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.dialog_fragment_passengers_load_unload, container, false)
        presenter.subscribe()
        // Reads the listener from the hosting activity each time the view is created.
        listener = activity as SuccessfulLoadUnloadListener?
        isCancelable = false
        layout.findViewById<Button>(R.id.load_unload_passengers_button).setOnClickListener {
            presenter.loadUnloadRides()
        }

        layout.findViewById<Button>(R.id.cancel_button).setOnClickListener {
            dismissDialog()
        }

        // The check fails only if the layout lacks the list, and rideLoadUnloadAdapter is assigned
        // only inside this block.
        if (layout.findViewById<RecyclerView>(R.id.planned_action_list) is RecyclerView) {
            layout.findViewById<RecyclerView>(R.id.planned_action_list).addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
            rideLoadUnloadAdapter = PassengersLoadUnloadRecyclerViewAdapter(this, this)
            layout.findViewById<RecyclerView>(R.id.planned_action_list).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = rideLoadUnloadAdapter
            }
        }

        // Passes the status after the adapter exists, because the presenter later pushes data to
        // it through updateRidesWalkUps; the value is null if no arguments were set.
        presenter.vehicleStatus(arguments?.getParcelable("vehicleStatusKey"))
        presenter.resources(resources)

        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, since updateView enables the button through it.
        presenter.updateView()
    }

    /**
     * Cancel uses the default empty result, so the listener is always called with a result;
     * dismissAllowingStateLoss lets the dialog close even after state has been saved.
     */
    private fun dismissDialog(addWalkUpResult: AddWalkUpResult = AddWalkUpResult(emptyList())) {
        listener?.onLoadUnloadDialogDismiss(addWalkUpResult)
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with presenter.subscribe in onCreateView, so each new view gets a fresh
        // subscription.
        presenter.unsubscribe()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter and event are set before any
        // lifecycle code uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Implemented by the host activity, which gets the walk-up result on every dismissal, empty
     * when cancelled.
     */
    interface SuccessfulLoadUnloadListener {
        fun onLoadUnloadDialogDismiss(addWalkUpResult: AddWalkUpResult)
    }
}
