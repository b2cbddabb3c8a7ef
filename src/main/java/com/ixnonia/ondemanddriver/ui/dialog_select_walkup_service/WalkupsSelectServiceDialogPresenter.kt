/*
 * Holds the service list and the user's current choice for the dialog. A row tap only records the
 * choice; it is passed to the view when addService runs.
 */
package com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service

import com.ixnonia.ondemanddriver.models.OnDemandServiceService

import javax.inject.Inject

class WalkupsSelectServiceDialogPresenter @Inject constructor(
        val view: WalkupsSelectServiceDialogContract.View)
    : WalkupsSelectServiceDialogContract.Presenter {

    private var services: ArrayList<OnDemandServiceService> = ArrayList()
    override var selectedService: OnDemandServiceService? = null

    override fun subscribe() {}
    override fun unsubscribe() {}

    override fun services(services: ArrayList<OnDemandServiceService>) {
        // Keeps the same list instance the view received, without copying it.
        this.services = services
        view.updateView(services)
    }

    override fun updateSelectedService(service: OnDemandServiceService) {
        this.selectedService = service
    }

    /**
     * With no selection yet, the add button does nothing and the dialog stays open.
     */
    override fun addService() {
        val service = this.selectedService
        if (service != null) {
            view.dismissDialog(service)
        }
    }
}
