/*
 * Drives the riders screen from two values the fragment hands in, the agency vehicle and the
 * vehicle status, and turns them into view calls. updateView either shows the next stop with its
 * rides and on-board riders, or hides it and sends empty lists. selectVehicleClick posts a
 * vehicle-selected request off the main thread and, on success, tells the view to open vehicle
 * selection. The request is kept in the composite disposable so unsubscribe can cancel it.
 */
package com.ixnonia.ondemanddriver.ui.riders_fragment

import com.ixnonia.ondemanddriver.models.User
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.models.local.VehicleSelectedRequest
import com.ixnonia.ondemanddriver.services.AgencyService
import com.ixnonia.ondemanddriver.utils.SharedPrefs

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class RidersPresenter
@Inject constructor(
    var view: RidersContract.View,
    val sharedPrefs: SharedPrefs,
    private val agencyService: AgencyService,
    private val compositeDisposable: CompositeDisposable) : RidersContract.Presenter {

    private var vehicleStatus: VehicleStatus? = null

    private var agencyVehicle: AgencyVehicle? = null

    // Blocks repeat taps while a request is pending; only failures reset it, because success
    // leaves the screen.
    @set:Inject
    var isProcessingClick: Boolean = false

    @Inject
    @Named("user")
    @JvmField
    var user: User? = null

    override fun subscribe() {
    }

    override fun unsubscribe() {
        compositeDisposable.clear()
    }

    override fun agencyVehicle(agencyVehicle: AgencyVehicle?){
        this.agencyVehicle = agencyVehicle
    }

    override fun vehicleStatus(vehicleStatus: VehicleStatus?){
        this.vehicleStatus = vehicleStatus
    }

    override fun updateView() {
        view.updateUserFullName(user?.fullName())
        // vehicleStatus must be set before this runs: when it is null, the safe call gives null
        // and !! throws.
        if (vehicleStatus?.hasNextStop()!!){
            view.isNextStopVisible(true)
            view.updateNextStopAddress(vehicleStatus?.nextStop?.address)
            view.updateRides(vehicleStatus?.nextStop?.rides, vehicleStatus?.futureDropoffs, agencyVehicle?.agency?.name)
        } else {
            view.isNextStopVisible(false)
            // Empty lists clear the adapter while still passing the agency name.
            view.updateRides(
                listOf(),
                listOf(),
                agencyVehicle?.agency?.name
            )
        }

    }

    override fun selectVehicleClick() {
        if (!isProcessingClick) {

            isProcessingClick = true

            try {
                // A null agencyVehicle makes !! throw here, before any request is made, and the
                // catch below frees the click guard.
                compositeDisposable.add(agencyService.postVehicleSelected(agencyVehicle!!, VehicleSelectedRequest(false))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            view.showSelectVehicle()
                        }, {
                            Timber.e("Error: $it")
                            // Resetting the guard lets the driver tap again to retry.
                            isProcessingClick = false
                        })
                )
            } catch (e: NullPointerException) {
                Timber.e("Agency Vehicle was null")
                isProcessingClick = false
            }
        }
    }
}
