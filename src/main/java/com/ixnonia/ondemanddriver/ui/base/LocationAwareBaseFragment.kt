/*
 * Base for fragments that must accept location updates pushed through locationUpdate.
 */
package com.ixnonia.ondemanddriver.ui.base

import android.location.Location

abstract class LocationAwareBaseFragment : BaseFragment() {
    abstract fun locationUpdate(location: Location)
}
