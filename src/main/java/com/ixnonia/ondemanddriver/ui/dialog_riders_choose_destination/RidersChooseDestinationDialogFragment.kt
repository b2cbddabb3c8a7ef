/*
 * Lists destinations and passes each choice to an injected presenter. newInstance stores an
 * optional ride and a cached location in the arguments. onCreateView hands both to the presenter,
 * starts it and routes query text to it, and onDestroyView stops it. The presenter calls back
 * through the View methods to fill the adapter, show error or service-choice dialogs, and finish.
 * Results go to the target fragment through AddWalkUpListener or RiderDestinationChosenListener
 * before the dialog dismisses itself.
 */
package com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.models.AddWalkUpsRequest
import com.ixnonia.ondemanddriver.models.AgencyAddress
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.OnDemandService
import com.ixnonia.ondemanddriver.models.OnDemandServiceService
import com.ixnonia.ondemanddriver.models.Place
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.ui.common.ConfirmationDialogFragment
import com.ixnonia.ondemanddriver.ui.common.IxnoniaDialogFragment
import com.ixnonia.ondemanddriver.ui.common.onTextChange
import com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service.WalkupsSelectServiceDialogFragment
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Chooses a destination among the agency's addresses and, where a service has regions, places.
 * Without a ride it picks a walk-up's destination; with one it changes that ride's drop-off.
 */
class RidersChooseDestinationDialogFragment : IxnoniaDialogFragment(),
    RidersChooseDestinationDialogContract.View,
    RidersChooseDestinationRecyclerViewAdapter.OnPlaceSelectedListener,
    RidersChooseDestinationRecyclerViewAdapter.OnAgencySelectedListener,
    WalkupsSelectServiceDialogFragment.WalkupsServiceSelectedListener {

    /**
     * Filled by AndroidSupportInjection in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: RidersChooseDestinationDialogContract.Presenter

    /**
     * Built with the fragment and given this as both the place listener and the agency listener,
     * so taps reach onPlaceSelected and onAgencySelected.
     */
    private val destinationAdapter = RidersChooseDestinationRecyclerViewAdapter(this, this)

    companion object {
        fun newInstance(cachedLocation: GeographicCoordinate2D) = newInstance(null, cachedLocation)

        fun newInstance(ride: Ride?, cachedLocation: GeographicCoordinate2D) =
            RidersChooseDestinationDialogFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the getParcelable calls in onCreateView; a mismatch
                    // yields null with no error.
                    putParcelable("riderKey", ride)
                    putParcelable("cachedLocationKey", cachedLocation)
                }
            }
    }

    interface AddWalkUpListener {
        fun onAddWalkUpRider(addWalkUpsRequest: AddWalkUpsRequest)
    }

    interface RiderDestinationChosenListener {
        fun onRiderDestinationChange()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is set before any later lifecycle
        // callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style has to be in place before the dialog itself is
        // created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_fragment_riders_choose_destination, container, false)
        with(view.findViewById<RecyclerView>(R.id.destination_list)) {
            layoutManager = LinearLayoutManager(context)
            adapter = destinationAdapter
        }
        // The ride and the location must reach the presenter before subscribe() wires the search.
        presenter.ride(arguments?.getParcelable("riderKey"))
        // The location is forwarded only when present; a missing one leaves the presenter's own
        // value unchanged.
        arguments?.getParcelable<GeographicCoordinate2D>("cachedLocationKey")?.let { presenter.cachedLocation(it) }
        presenter.subscribe()
        presenter.updateView()
        // Attached after subscribe(), so every typed query reaches a presenter that is already
        // subscribed.
        view.findViewById<EditText>(R.id.destination_query_edit_text).onTextChange { presenter.destinationQuery(it) }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with subscribe() in onCreateView; a recreated view subscribes again.
        presenter.unsubscribe()
    }

    override fun showNoServicesDialog() {
        // The dialog type's key doubles as the fragment tag.
        ConfirmationDialogFragment.newInstance(ConfirmationDialogBundleType.NO_SERVICES_AVAILABLE_FAILURE)
            .show(requireActivity().supportFragmentManager, ConfirmationDialogBundleType.NO_SERVICES_AVAILABLE_FAILURE.getKey())
    }

    override fun showCompletionErrorDialog() {
        ConfirmationDialogFragment.newInstance(ConfirmationDialogBundleType.AUTO_COMPLETE_NETWORK_ERROR)
            .show(requireActivity().supportFragmentManager, ConfirmationDialogBundleType.AUTO_COMPLETE_NETWORK_ERROR.getKey())
    }

    override fun updatePlacesResponse(predictions: List<Place>) {
        destinationAdapter.updatePlaces(predictions)
    }

    override fun updateAgencyAddresses(agencyAddresses: List<AgencyAddress>) {
        destinationAdapter.updateAgencyAddresses(agencyAddresses)
    }

    /**
     * Because of the as? cast, a missing target or one without the interface drops the request,
     * but the dialog still closes.
     */
    override fun updateAddWalkUpsRequest(addWalkUpsRequest: AddWalkUpsRequest) {
        (targetFragment as? AddWalkUpListener)?.onAddWalkUpRider(addWalkUpsRequest)
        // dismissAllowingStateLoss closes the dialog even after the activity has saved its state,
        // where dismiss() would throw.
        dismissAllowingStateLoss()
    }

    override fun successfulDestinationChange() {
        (targetFragment as? RiderDestinationChosenListener)?.onRiderDestinationChange()
        dismissAllowingStateLoss()
    }

    override fun showWalkUpSelectionService(demandServices: List<OnDemandService>) {
        WalkupsSelectServiceDialogFragment.newInstance(demandServices).apply {
            // Making this fragment the target sends the child dialog's selection back to
            // onWalkupsServiceSelected.
            setTargetFragment(this@RidersChooseDestinationDialogFragment, 0)
        }.show(requireActivity().supportFragmentManager, "DialogSelectWalkupService")
    }

    override fun onWalkupsServiceSelected(service: OnDemandServiceService) {
        // A null request from the presenter ends here: nothing is sent and the dialog stays open.
        presenter.createAddWalkUpsRequestWith(service)?.let { updateAddWalkUpsRequest(it) }
    }

    override fun onPlaceSelected(place: Place) {
        // Forwarded as is; the presenter's reply arrives later through the View methods.
        presenter.onPlaceSelected(place)
    }

    override fun onAgencySelected(agencyAddress: AgencyAddress) {
        presenter.onAgencyAddressSelected(agencyAddress)
    }
}
