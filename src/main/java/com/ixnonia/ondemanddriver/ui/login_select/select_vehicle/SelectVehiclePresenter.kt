/*
 * Drives the vehicle-selection screen: it polls the enabled agency vehicles while the screen is
 * resumed, records the driver's vehicle choice with two server calls, and clears saved state on
 * logout. One CompositeDisposable holds both the polling stream and the selection calls, so
 * clearing it for a selection also stops polling, and a failed selection restarts polling through
 * subscribe. isProcessingClick keeps a second tap from starting another selection while one is
 * under way or after one has succeeded.
 */
package com.ixnonia.ondemanddriver.ui.login_select.select_vehicle

import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider
import com.ixnonia.ondemanddriver.di.scheduler.SchedulerProvider
import com.ixnonia.ondemanddriver.events.LogoutEvent
import com.ixnonia.ondemanddriver.events.RxBus
import com.ixnonia.ondemanddriver.models.User
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.models.local.VehicleEligibilityRequest
import com.ixnonia.ondemanddriver.models.local.VehicleSelectedRequest
import com.ixnonia.ondemanddriver.services.AgencyService
import com.ixnonia.ondemanddriver.utils.SharedPrefs
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class SelectVehiclePresenter @Inject constructor(
    var view: SelectVehicleContract.View,
    val sharedPrefs: SharedPrefs,
    private val agencyService: AgencyService,
    private val compositeDisposable: CompositeDisposable,
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider()

) : SelectVehicleContract.Presenter {

    @Inject
    @field:Named("user")
    @JvmField
    var user: User? = null

    /**
     * Reset to false only in the error handlers; after a fully successful selection it stays true,
     * so further taps are ignored for the life of this presenter.
     */
    @set:Inject
    var isProcessingClick: Boolean = false

    override fun instanceId() = sharedPrefs.instanceId()

    override fun logoutClick() {
        view.showLogoutConfirmationDialog()
    }

    /**
     * Clears the stored vehicle before logging out, then publishes LogoutEvent on RxBus so
     * listeners elsewhere can react to the logout.
     */
    override fun logout() {
        sharedPrefs.setAgencyVehicle(null)
        sharedPrefs.logout()
        RxBus.publish(LogoutEvent())
    }

    override fun getUsername(): String? = sharedPrefs.getUser()?.username

    override fun selectVehicle(agencyVehicle: AgencyVehicle) {
        if (!isProcessingClick) {
            isProcessingClick = true
            // Disposes the polling stream so list refreshes stop while the selection calls run.
            compositeDisposable.clear()
            // Select the vehicle, then mark it as not receiving rides before showing the paused state
            compositeDisposable.add(
                agencyService.postVehicleSelected(agencyVehicle, VehicleSelectedRequest(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Action {
                            // The vehicle is saved locally only after the server accepts the
                            // selection.
                            sharedPrefs.setAgencyVehicle(agencyVehicle)
                            // Added to the same container; if this call fails, the vehicle stays
                            // saved and the view still moves to the paused state.
                            compositeDisposable.add(
                                agencyService.postVehicleCanReceiveRides(agencyVehicle, VehicleEligibilityRequest(false))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        Action {
                                            view.showPausedVehicleState()
                                        },
                                        { throwable ->
                                            Timber.e("Error: $throwable")
                                            compositeDisposable.clear()
                                            isProcessingClick = false
                                            view.showPausedVehicleState()
                                        }
                                    )
                            )
                        },
                        { throwable ->
                            run {
                                // On selection failure nothing is saved; the guard is released and
                                // subscribe restarts the polling that the earlier clear stopped,
                                // so the list refreshes again.
                                Timber.e("Error: $throwable")
                                isProcessingClick = false
                                compositeDisposable.clear()
                                subscribe()
                            }
                        }
                    )
            )
        }
    }

    /**
     * Called from the fragment's onResume; the name comes from the user field injected once, not
     * from a fresh SharedPrefs read.
     */
    override fun subscribe() {
        view.updateUserFullName(user?.fullName())
        // First fetch has no delay, then one every 10 seconds on the io scheduler.
        // distinctUntilChanged skips identical lists so the adapter only redraws on change. The
        // list is sorted by agency long name. A failed fetch is logged and skipped, so polling
        // goes on.
        compositeDisposable.add(
            Observable.interval(0, 10, TimeUnit.SECONDS, schedulerProvider.io())
                .flatMapMaybe {
                    agencyService.fetchEnabledAgencyVehiclesDetails()
                        .doOnError { throwable -> Timber.e("Error: $throwable") }
                        .onErrorComplete()
                }
                .distinctUntilChanged()
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { list ->
                        view.updateVehicles(
                            list.sortedBy { details -> details.agency.longName }
                        )
                    },
                    { throwable ->
                        Timber.e("Error: $throwable")
                    }
                )
        )
    }

    /**
     * Called from onPause; clear disposes everything, including any selection call still running,
     * but keeps the container usable for the next subscribe.
     */
    override fun unsubscribe() {
        compositeDisposable.clear()
    }
}
