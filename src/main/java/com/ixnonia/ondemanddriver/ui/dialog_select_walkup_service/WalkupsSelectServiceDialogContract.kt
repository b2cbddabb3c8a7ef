/*
 * Declares the view and presenter contract for the walk-up service picker. The presenter receives
 * the list and the user's choice, pushes the list to the view, and asks the view to close with the
 * chosen service.
 */
package com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service

import com.ixnonia.ondemanddriver.models.OnDemandServiceService
import com.ixnonia.ondemanddriver.ui.base.BaseContract

class WalkupsSelectServiceDialogContract {

    interface View : BaseContract.View {
        fun updateView(services: ArrayList<OnDemandServiceService>)
        fun dismissDialog(serviceSelected: OnDemandServiceService)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun services(services: ArrayList<OnDemandServiceService>)
        fun updateSelectedService(service: OnDemandServiceService)
        fun addService()

        var selectedService: OnDemandServiceService?
    }
}
