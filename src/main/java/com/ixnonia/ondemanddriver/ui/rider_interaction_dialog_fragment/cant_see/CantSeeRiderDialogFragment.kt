/*
 * A dialog, placed at a given screen point, where the driver adjusts a rider count and reports a
 * rider they can't see or a no-show. Button taps go to the injected presenter, which calls back
 * through the View methods to update the count, enable or disable buttons, swap the report button,
 * and open confirmation or error dialogs. A positive click on the can't-see or no-show
 * confirmation comes back through onPositiveClick and is submitted through the presenter. The
 * presenter receives the arguments in onCreateView, subscribes in onResume and unsubscribes in
 * onDestroyView, and the hosting activity is told when the dialog is dismissed.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see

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
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.events.ResetWaitTimerEvent
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.ui.common.ConfirmationDialogFragment
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class CantSeeRiderDialogFragment : DialogFragment(), ConfirmationDialogFragment.ConfirmationDialogListener,
        CantSeeRiderDialogContract.View {

    @Inject lateinit var presenter: CantSeeRiderDialogContract.Presenter
    /**
     * Its subject is sent a Unit just before a no-show is submitted.
     */
    @Inject lateinit var resetWaitTimerEvent: ResetWaitTimerEvent

    /**
     * The hosting activity, cast in onCreateView and called from onDismiss.
     */
    private var listener: CantSeeRiderDialogDismissListener? = null

    companion object {
        /**
         * These argument keys must match the ones read in onCreateView, where the location and
         * ride are read with !! and a missing value throws.
         */
        fun newInstance(
            cachedLocation: GeographicCoordinate2D,
            ride: Ride,
            uiPoint: Point
        ): CantSeeRiderDialogFragment {

            val fragment = CantSeeRiderDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("cachedLocationKey", cachedLocation)
            bundle.putParcelable("riderKey", ride)
            bundle.putParcelable("locationPointKey", uiPoint)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onPositiveClick(confirmationDialogBundleType: ConfirmationDialogBundleType) {

        // Switches on the bundle type, not on the request code given to setTargetFragment, so
        // codes 1 and 0 play no part here.
        when (confirmationDialogBundleType) {
            ConfirmationDialogBundleType.CANT_SEE_RIDER_CONFIRMATION -> presenter.submitCantSeeRider()
            ConfirmationDialogBundleType.NO_SHOW_RIDER_CONFIRMATION -> {
                resetWaitTimerEvent.subject.onNext(Unit)
                presenter.submitNoShowRider()
            }
            else -> Timber.e("Unknown Type")
        }
    }

    /**
     * The View callbacks below use requireView, so they throw if called outside the span between
     * onCreateView and onDestroyView.
     */
    override fun updateRiderCount(riderCount: Int) {
        requireView().findViewById<TextView>(R.id.total_rider_text_view).text = riderCount.toString()
    }

    override fun removeRiderButtonEnabled(isEnabled: Boolean) {
        requireView().findViewById<Button>(R.id.subtract_rider).isEnabled = isEnabled
    }

    override fun addRiderButtonEnabled(isEnabled: Boolean) {
        requireView().findViewById<Button>(R.id.add_rider).isEnabled = isEnabled
    }

    override fun showTooFarFromPickupLocationDialog() {
        val dialogFragment = ConfirmationDialogFragment.newInstance(
            ConfirmationDialogBundleType.TOO_FAR_FROM_PICKUP_LOCATION
        )
        // No target fragment is set here, unlike the can't-see and no-show confirmations.
        dialogFragment.show(requireActivity().supportFragmentManager,
            ConfirmationDialogBundleType.TOO_FAR_FROM_PICKUP_LOCATION.getKey())
    }

    override fun showCantSeeRiderConfirmationDialog(fullName: String) {
        val dialogFragment = ConfirmationDialogFragment.newInstance(
            ConfirmationDialogBundleType.CANT_SEE_RIDER_CONFIRMATION, fullName)
        dialogFragment.setTargetFragment(this, 1)
        dialogFragment.show(requireActivity().supportFragmentManager,
            ConfirmationDialogBundleType.CANT_SEE_RIDER_CONFIRMATION.getKey())
    }

    override fun showNoShowConfirmationDialog(fullName: String) {
        val dialogFragment = ConfirmationDialogFragment.newInstance(
            ConfirmationDialogBundleType.NO_SHOW_RIDER_CONFIRMATION, fullName)
        dialogFragment.setTargetFragment(this, 0)
        dialogFragment.show(requireActivity().supportFragmentManager,
            ConfirmationDialogBundleType.NO_SHOW_RIDER_CONFIRMATION.getKey())
    }

    override fun showNoShowButton() {
        requireView().findViewById<Button>(R.id.report_no_show_button).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.cant_see_rider_button).visibility = View.GONE
    }

    override fun successNoShowSubmit() {
        // Allows state loss so the dismiss still goes through if the submit result arrives after
        // the state has been saved.
        dismissAllowingStateLoss()
    }

    override fun showErrorDialog(type: ConfirmationDialogBundleType) {
        val dialogFragment = ConfirmationDialogFragment.newInstance(type)
        dialogFragment.show(requireActivity().supportFragmentManager, type.getKey())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance survives configuration changes, but the view does not, so onCreateView runs
        // again and passes the arguments to the presenter again.
        retainInstance = true
        setStyle(STYLE_NO_FRAME, R.style.BaseDialogThemeNoDim)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.dialog_fragment_cant_see_rider, container, false)

        // A cast to a nullable type still throws ClassCastException if the activity does not
        // implement the listener; a null activity gives a null listener.
        listener = activity as CantSeeRiderDialogDismissListener?

        val uiPoint = arguments?.getParcelable<Point>("locationPointKey")
        val cachedLocation = arguments?.getParcelable<GeographicCoordinate2D>("cachedLocationKey")!!
        presenter.cachedLocation(cachedLocation)
        setDialogPosition(view, uiPoint)

        view.findViewById<Button>(R.id.subtract_rider).setOnClickListener {
            presenter.subtractRider()
        }
        view.findViewById<Button>(R.id.add_rider).setOnClickListener {
            presenter.addRider()
        }
        view.findViewById<Button>(R.id.cant_see_rider_button).setOnClickListener {
            presenter.cantSeeClick()
        }
        view.findViewById<Button>(R.id.report_no_show_button).setOnClickListener {
            presenter.noShowClick()
        }

        presenter.ride(arguments?.getParcelable<Ride>("riderKey")!!)

        presenter.resources(resources)

        return view
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so presenter and event are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    // Places the dialog at the given screen point, vertically centered on it.
    private fun setDialogPosition(view: View, uiPoint: Point?) {
        // Posted so it runs after layout, when the dialog's window exists and view.height is
        // measured.
        view.post {

            val window = dialog!!.window!!

            // Half the view height, so the dialog is centred vertically on the point; a height of
            // 400 gives 200.
            val offset = (view.height.takeIf { it != 0 } ?: 0) / 2
            // With top-start gravity, x and y are offsets from the window's top-left corner.
            window.setGravity(Gravity.TOP or Gravity.START)

            val attributes = window.attributes
            attributes.x = uiPoint?.x ?: 0
            // For example, point y 500, status bar 60 and height 400 give 500 + 60 - 200 = 360; a
            // null point uses 0 for both x and y.
            attributes.y = (uiPoint?.y ?: 0) + getStatusBarHeight() - offset
            window.attributes = attributes
        }
    }

    private fun getStatusBarHeight(): Int {

        // Looks up the platform's status bar dimension by name; an id of 0 means it was not found,
        // and the height then counts as 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unsubscribe()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including the one after a successful no-show submit.
        listener?.onDismissCantSeeRiderDialog()
    }

    interface CantSeeRiderDialogDismissListener {
        fun onDismissCantSeeRiderDialog()
    }
}
