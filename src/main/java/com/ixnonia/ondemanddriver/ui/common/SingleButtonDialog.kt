/*
 * Shows a frameless dialog with a title, a message and one button that closes it. newInstance
 * writes both strings into the arguments under the keys that onCreateView reads back. The dialog
 * is kept across configuration changes through retainInstance.
 */
package com.ixnonia.ondemanddriver.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixnonia.ondemanddriver.R

class SingleButtonDialog: DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        setStyle(STYLE_NO_FRAME, R.style.BaseDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_single_button, container, false)
        // These keys must match the ones newInstance writes. An absent bundle or key gives null
        // here.
        val title = arguments?.getString("titleKey")
        val message = arguments?.getString("messageKey")

        // If safeLet gives null, the elvis branch dismisses the dialog at once, yet the inflated
        // view is still returned.
        safeLet(title, message) { titleText, messageText ->
            view.findViewById<TextView>(R.id.title).text = titleText
            view.findViewById<TextView>(R.id.body).text = messageText
            view.findViewById<Button>(R.id.positive_button).setOnClickListener {
                // Allowing state loss lets the dismissal go through even after the host has saved
                // its state.
                dismissAllowingStateLoss()
            }
        } ?: dismissAllowingStateLoss()

        return view
    }
    companion object {
        /**
         * A dialog built any other way has no arguments and dismisses itself when its view is
         * created.
         */
        fun newInstance(title: String, message: String): SingleButtonDialog {
            val fragment =
                    SingleButtonDialog()
            val args = Bundle()
            args.putString("titleKey", title)
            args.putString("messageKey", message)
            fragment.arguments = args
            return fragment
        }
    }
}
