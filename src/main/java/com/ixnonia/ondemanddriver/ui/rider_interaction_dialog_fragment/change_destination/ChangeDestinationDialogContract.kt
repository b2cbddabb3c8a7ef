/*
 * Defines the two sides of the change-destination dialog. The fragment passes the ride, the cached
 * location and the resources to the presenter and forwards both button clicks. The presenter
 * answers through the view methods to show the address, open the destination picker, dismiss the
 * dialog or report an error.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination

import android.content.res.Resources
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.ui.base.BaseContract

object ChangeDestinationDialogContract {

    interface Presenter : BaseContract.Presenter<View> {

        fun resources(resources: Resources)
        fun ride(ride: Ride?)
        fun cachedLocation(cachedLocation: GeographicCoordinate2D)
        fun changeDestinationClick()
        fun dropOffClick()
    }

    interface View : BaseContract.View {

        fun updateDropOffAddress(address: String)
        fun showChooseDestinationDialog(ride: Ride?, cachedLocation: GeographicCoordinate2D)
        fun dismissDialog()
        fun showErrorMessage()
    }
}
