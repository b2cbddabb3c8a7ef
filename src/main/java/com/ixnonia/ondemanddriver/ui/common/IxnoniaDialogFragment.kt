/*
 * Shows a dialog only when the manager holds no fragment with that tag; showNow commits at once,
 * so a repeat call finds it.
 */
package com.ixnonia.ondemanddriver.ui.common

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class IxnoniaDialogFragment: DialogFragment() {

    fun showExclusive(manager: FragmentManager, tag: String?) {
        if (manager.findFragmentByTag(tag) == null) {
            showNow(manager, tag)
        }
    }

}
