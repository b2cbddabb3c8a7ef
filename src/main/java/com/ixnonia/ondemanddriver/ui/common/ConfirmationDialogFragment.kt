/*
 * Shows a confirmation dialog whose title, body, button labels and positive colour all come from
 * the ConfirmationDialogBundleType in its arguments. Some types also fill a rider name or a
 * distance into the body. A positive click goes to a listener, found first as the target fragment
 * and then as the host activity, and the dialog then closes. The negative button only closes the
 * dialog, and it is hidden when the type has no negative label. The fragment is retained across
 * configuration changes, so the listener is cleared on detach and looked up again when the view is
 * rebuilt.
 */
package com.ixnonia.ondemanddriver.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType
import com.ixnonia.ondemanddriver.utils.putEnum
import com.ixnonia.ondemanddriver.utils.MAX_VIEW_RIDER_DISTANCE
import timber.log.Timber

class ConfirmationDialogFragment: DialogFragment() {
    companion object {
        // Argument key for the dialog's ConfirmationDialogBundleType
        const val ConfirmationDialogTypeKey = "ConfirmationDialogTypeKey"
        const val RIDER_NAME_KEY = "riderNameKey"
        /**
         * onCreateView reads ConfirmationDialogTypeKey back with getInt as an index into the
         * type's values.
         */
        fun newInstance(type: ConfirmationDialogBundleType): ConfirmationDialogFragment{
            val frag = ConfirmationDialogFragment()
            val args = Bundle()
            args.putEnum(ConfirmationDialogTypeKey, type)
            frag.arguments = args
            return frag
        }

        /**
         * @param type: Type of fragment dialog
         * @param riderName: Rider name shown in the dialog body
         */

        fun newInstance(type: ConfirmationDialogBundleType, riderName: String): ConfirmationDialogFragment {
            val frag = ConfirmationDialogFragment()
            val args = Bundle()
            args.putEnum(ConfirmationDialogTypeKey, type)
            // Read back by getRiderNameIncludedBody; the one-argument newInstance leaves this key
            // unset.
            args.putString(RIDER_NAME_KEY, riderName)
            frag.arguments = args
            return frag
        }

    }

    interface ConfirmationDialogListener {
        fun onPositiveClick(confirmationDialogBundleType: ConfirmationDialogBundleType)
    }


    private var listener: ConfirmationDialogListener? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the same fragment instance across a rotation instead of recreating it from its
        // arguments.
        retainInstance = true
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseDialogTheme)
        try {
            // A target that does not implement the listener throws ClassCastException, which is
            // logged, and the listener stays null.
            listener = targetFragment as ConfirmationDialogListener?
        } catch (e: ClassCastException) {
            Timber.i("Listener not connected to fragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        val rootView = inflater.inflate(R.layout.dialog_fragment_confirmation, container, false)

        try {
            // The host activity is used only when no target fragment supplied a listener. After a
            // rotation both are looked up again, so the new screen gets the answer.
            if (listener == null) listener = (targetFragment ?: activity) as ConfirmationDialogListener?
        } catch (e: ClassCastException) {
            Timber.i("Listener not connected to activity")
        }

        // A negative index falls back to LOGOUT, and a missing key reads as 0, which selects the
        // first declared type. With no arguments at all, type is null and the dialog closes
        // itself.
        val type = arguments?.let {
            it.getInt(ConfirmationDialogFragment.ConfirmationDialogTypeKey)
                    .let { index -> if (index >= 0) ConfirmationDialogBundleType.values()[index] else ConfirmationDialogBundleType.LOGOUT }
        }

        if (type != null) {
            rootView.findViewById<TextView>(R.id.title).text = resources.getString(type.getTitle())
            // Both rider types format the rider name into the body, while the too-far type formats
            // MAX_VIEW_RIDER_DISTANCE into it.
            val bodyText: CharSequence = when (type) {
                ConfirmationDialogBundleType.CANT_SEE_RIDER_CONFIRMATION,
                ConfirmationDialogBundleType.NO_SHOW_RIDER_CONFIRMATION -> getRiderNameIncludedBody(type.getBody())
                ConfirmationDialogBundleType.TOO_FAR_FROM_PICKUP_LOCATION -> getCantSeeRiderTooFarBody(type.getBody())
                //Other types use the plain body string
                else -> resources.getString(type.getBody())

            }

            rootView.findViewById<TextView>(R.id.body).text = bodyText
            rootView.findViewById<Button>(R.id.positive_button).text = resources.getString(type.getPositiveLabel())
            rootView.findViewById<Button>(R.id.positive_button).setTextColor(resources.getColor(type.getPositiveLabelTextColor()))
            // A negative label of -1 marks a single-button type, so the negative button and its
            // divider are hidden.
            if (type.getNegativeLabel() != -1) {
                rootView.findViewById<Button>(R.id.negative_button).text = resources.getString(type.getNegativeLabel())
                rootView.findViewById<Button>(R.id.negative_button).setOnClickListener {
                    // The state-loss variant avoids an exception when the click lands after the
                    // host has saved its state.
                    dismissAllowingStateLoss()
                }
            } else {
                rootView.findViewById<Button>(R.id.negative_button).visibility = View.GONE
                rootView.findViewById<View>(R.id.vertical_divider).visibility = View.GONE
            }

            // The listener is told before the dialog closes; with no listener found, the click
            // only closes the dialog.
            rootView.findViewById<Button>(R.id.positive_button).setOnClickListener {
                listener?.onPositiveClick(type)
                dismissAllowingStateLoss()
            }
        } else {
            // Without a type there is nothing to show, so the dialog closes at once.
            dismissAllowingStateLoss()
        }

        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        // The retained dialog outlives the screen it answers to.
        listener = null
    }

    /**
     * The body string is expected to take the distance as its one format argument.
     */
    private fun getCantSeeRiderTooFarBody(@StringRes body: Int): CharSequence {
        return resources.getString(body, MAX_VIEW_RIDER_DISTANCE)
    }

    /**
     * The rider name is null when the dialog was built without one, and it is still passed as the
     * format argument.
     */
    private fun getRiderNameIncludedBody(@StringRes body: Int): CharSequence {
        return resources.getString(body, arguments?.getString(RIDER_NAME_KEY))
    }
}
