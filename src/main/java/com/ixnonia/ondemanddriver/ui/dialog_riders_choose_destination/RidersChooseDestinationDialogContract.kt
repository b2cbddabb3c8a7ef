/*
 * Declares the view and presenter contract for a dialog that chooses a destination for a ride. The
 * view receives place predictions, agency addresses, service lists, a built walk-up request, and
 * success or error signals. The presenter receives the ride, a cached location and the typed
 * query, and reacts when a place or an agency address is picked.
 */
package com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination

import com.ixnonia.ondemanddriver.models.AddWalkUpsRequest
import com.ixnonia.ondemanddriver.models.AgencyAddress
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.OnDemandService
import com.ixnonia.ondemanddriver.models.OnDemandServiceService
import com.ixnonia.ondemanddriver.models.Place
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.ui.base.BaseContract

class RidersChooseDestinationDialogContract {

    interface View : BaseContract.View {
        fun showNoServicesDialog()
        fun showCompletionErrorDialog()
        fun updatePlacesResponse(predictions: List<Place>)
        fun updateAddWalkUpsRequest(addWalkUpsRequest: AddWalkUpsRequest)
        fun successfulDestinationChange()
        fun showWalkUpSelectionService(demandServices: List<OnDemandService>)
        fun updateAgencyAddresses(agencyAddresses: List<AgencyAddress>)
    }

    interface Presenter : BaseContract.Presenter<View> {
        /**
         * The ride parameter is nullable, so presenter implementations must handle a missing ride.
         */
        fun ride(ride: Ride?)
        fun updateView()
        /**
         * The return type is nullable, so callers must handle the case where no request is built
         * for the given service.
         */
        fun createAddWalkUpsRequestWith(service: OnDemandServiceService): AddWalkUpsRequest?
        fun cachedLocation(cachedLocation: GeographicCoordinate2D)
        /**
         * The query is nullable as well as possibly empty.
         */
        fun destinationQuery(query: String?)
        fun onPlaceSelected(place: Place)
        fun onAgencyAddressSelected(agencyAddress: AgencyAddress)
    }

}
