/*
 * Shows a frameless dialog next to a screen point where the driver can either pick a new
 * destination for a ride or finish the drop-off at the current spot. newInstance packs the cached
 * location, the ride and the point into the arguments. onCreateView reads them back, hands the
 * location and ride to the injected presenter, wires both buttons to it and positions the window
 * once the view is laid out. The presenter then drives the view through the contract methods, and
 * every dismissal is reported to the host activity.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination

import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.ui.common.ConfirmationDialogFragment
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogFragment
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ChangeDestinationDialogFragment :
    DialogFragment(),
    RidersChooseDestinationDialogFragment.RiderDestinationChosenListener,
    ChangeDestinationDialogContract.View {

    /**
     * Taken from the host activity in onCreateView; a non-null activity that does not implement
     * the interface makes that cast throw.
     */
    private var listener: ChangeDestinationDialogDismissListener? = null

    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before onCreateView uses it.
     */
    @Inject
    lateinit var presenter: ChangeDestinationDialogContract.Presenter

    companion object {

        private const val RIDER_KEY = "riderKey"
        private const val LOCATION_POINT_KEY = "locationPointKey"
        private const val CACHED_LOCATION_KEY = "cachedLocationKey"

        /**
         * All three values go into the arguments as parcelables, so onCreateView can read them
         * back whenever the view is created.
         */
        fun newInstance(
            cachedLocation: GeographicCoordinate2D,
            ride: Ride,
            uiPoint: Point
        ): ChangeDestinationDialogFragment {

            val changeDestinationDialogFragment =
                ChangeDestinationDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(CACHED_LOCATION_KEY, cachedLocation)
            bundle.putParcelable(RIDER_KEY, ride)
            bundle.putParcelable(LOCATION_POINT_KEY, uiPoint)
            changeDestinationDialogFragment.arguments = bundle

            return changeDestinationDialogFragment
        }
    }

    /**
     * Comes from the picker's listener interface; dismissAllowingStateLoss closes this dialog even
     * if the activity state is already saved.
     */
    override fun onRiderDestinationChange() {
        dismissAllowingStateLoss()
    }

    interface ChangeDestinationDialogDismissListener {
        fun onDismissChangeDestinationDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and with it the injected presenter and its state, across
        // configuration changes.
        retainInstance = true
        setStyle(STYLE_NO_FRAME, R.style.BaseDialogThemeNoDim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.dialog_change_destination, container, false)
        listener = activity as ChangeDestinationDialogDismissListener?
        val locationPoint = arguments?.getParcelable<Point>(LOCATION_POINT_KEY)
        val cachedLocation = arguments?.getParcelable<GeographicCoordinate2D>(CACHED_LOCATION_KEY)
        // The double-bang throws if the argument is missing, so the fragment must be created
        // through newInstance.
        presenter.cachedLocation(cachedLocation!!)
        setDialogPosition(view, locationPoint)
        val changeDestinationButton =
            view.findViewById<Button>(R.id.change_destination_button)
        changeDestinationButton.setOnClickListener {
            presenter.changeDestinationClick()
        }

        val dropOffHereButton = view.findViewById<Button>(R.id.drop_off_here_button)
        dropOffHereButton.setOnClickListener {
            presenter.dropOffClick()
        }
        // A null ride is allowed: the presenter then shows an empty address and the drop-off click
        // sends nothing.
        val ride = arguments?.getParcelable<Ride>(RIDER_KEY)
        presenter.ride(ride)
        presenter.resources(resources)

        return view
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    // Places the dialog so that it is vertically centred on the given point, below the status bar.
    private fun setDialogPosition(view: View, locationPoint: Point?) {
        // Posting defers the work until after layout, so view.height is measured and the dialog
        // window exists.
        view.post {
            val dialog = dialog!!
            val window = dialog.window!!
            val height = view.height
            // For example, a point y of 500, a status bar of 60 and a height of 200 give params.y
            // = 500 + 60 - 100 = 460, which centres the dialog vertically on the point.
            val extraOffset = if (height == 0) 0 else height / 2
            // With TOP and START gravity, params.x and params.y are offsets from the top-left
            // corner and not from the centre.
            window.setGravity(Gravity.TOP or Gravity.START)
            val params = window.attributes
            params.x = locationPoint?.x ?: 0
            params.y = (locationPoint?.y ?: 0) + statusBarHeight - extraOffset
            window.attributes = params
        }
    }

    private val statusBarHeight: Int
        get() {
            // Looks up the platform dimension by name; an id of 0 means it was not found, so no
            // offset is added.
            val resourceIdStatusBarHeight =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceIdStatusBarHeight > 0) {
                resources.getDimensionPixelSize(resourceIdStatusBarHeight)
            } else {
                0
            }
        }

    override fun onResume() {
        super.onResume()
        // Each resume refreshes the address label from the stored ride.
        presenter.subscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here also cancels a drop-off request that is still pending when the view goes
        // away.
        presenter.unsubscribe()
    }

    override fun updateDropOffAddress(address: String) {
        // Needs a live view; this is reached from subscribe in onResume.
        val destinationLabel = view!!.findViewById<TextView>(R.id.current_destination_header)
        destinationLabel.text = address
    }

    override fun dismissDialog() {
       dismissAllowingStateLoss()
    }

    override fun showChooseDestinationDialog(ride: Ride?, cachedLocation: GeographicCoordinate2D) {
        val fragment =
            RidersChooseDestinationDialogFragment.newInstance(ride, cachedLocation)
        // Sets this fragment, which implements the picker's listener interface, as the picker's
        // target.
        fragment.setTargetFragment(this, 0)
        fragment.showExclusive(
            requireActivity().supportFragmentManager,
            "DialogRiderChooseDestination"
        )
    }

    override fun showErrorMessage() {
        val errorDialog =
            ConfirmationDialogFragment.newInstance(ConfirmationDialogBundleType.COMPLETE_STOP_FAILED)
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        // The bundle type's key serves as the fragment tag.
        errorDialog.show(fragmentManager, ConfirmationDialogBundleType.COMPLETE_STOP_FAILED.getKey())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal, whether it comes from drop-off success, the picker or the
        // user.
        listener?.onDismissChangeDestinationDialog()
    }
}
