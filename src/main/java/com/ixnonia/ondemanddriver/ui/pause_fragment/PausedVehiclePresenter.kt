/*
 * Turns the paused screen's actions into service calls and view updates. The fragment hands in the
 * vehicle through agencyVehicle and calls updateView to show the injected user's name. A click
 * posts a request with false for that vehicle. On success it clears the stored vehicle in
 * SharedPrefs and sends the view to vehicle selection. isProcessingClick blocks a second request
 * until the first ends or unsubscribe runs.
 */
package com.ixnonia.ondemanddriver.ui.pause_fragment

import com.ixnonia.ondemanddriver.models.User
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.models.local.VehicleSelectedRequest
import com.ixnonia.ondemanddriver.services.AgencyService
import com.ixnonia.ondemanddriver.utils.SharedPrefs

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

/**
 * The presenter backing [PausedVehicleFragment].
 */
class PausedVehiclePresenter @Inject constructor(
    var view: PausedVehicleContract.View,
    val sharedPrefs: SharedPrefs,
    private val agencyService: AgencyService,
    private val compositeDisposable: CompositeDisposable
) : PausedVehicleContract.Presenter {

    /**
     * This stays null until the fragment passes the vehicle from its arguments.
     */
    private var agencyVehicle: AgencyVehicle? = null

    @Inject
    @field:Named("user")
    @JvmField
    var user: User? = null

    // Guards against sending the deselect request twice while one is in flight
    @set:Inject
    var isProcessingClick: Boolean = false

    override fun updateView() {
        // When no user is stored, null is passed and the view shows empty text.
        view.updateUserFullName(user?.fullName())
    }

    override fun agencyVehicle(agencyVehicle: AgencyVehicle?) {
        this.agencyVehicle = agencyVehicle
    }

    override fun selectVehicleClick() {
        if (!isProcessingClick) {
            isProcessingClick = true
            // A vehicle must have been set through agencyVehicle first, or the non-null assertion
            // throws.
            compositeDisposable.add(agencyService.postVehicleSelected(agencyVehicle!!, VehicleSelectedRequest(false))
                .subscribe(Action {
                    sharedPrefs.setAgencyVehicle(null)
                    view.showSelectVehicle()
                    isProcessingClick = false
                },
                    Consumer<Throwable> { e ->
                        Timber.e("Error: $e")
                        // A failure is only logged. The flag is reset so the driver can click
                        // again.
                        isProcessingClick = false
                    }))
        }
    }

    override fun unsubscribe() {
        // clear() disposes pending requests but leaves the container usable after a later
        // subscribe. A disposed request runs neither callback, so the click is freed here.
        compositeDisposable.clear()
        isProcessingClick = false
    }

    override fun subscribe() {}

}
