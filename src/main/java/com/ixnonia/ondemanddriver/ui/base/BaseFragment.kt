/*
 * Lets a fragment put itself into a container, replacing any fragment already there, under the
 * given tag.
 */
package com.ixnonia.ondemanddriver.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

open class BaseFragment: Fragment() {

    fun show(manager: FragmentManager, idToAddTo: Int, tag: String) {
        manager.beginTransaction()
                .replace(idToAddTo, this, tag)
                .commit()
    }

}
