/*
 * Presents a destination picker that matches typed text against the agency's addresses locally
 * and, when the agency allows it, also feeds the text to a subject for place autocomplete. A
 * chosen address or place becomes an OnDemandStop and is checked against the agency's services
 * through validateDestination. The mode comes from ride: with no ride set, a walk-up request is
 * built for the view; with a ride, its drop off is changed on the server. Callers need to set ride
 * and cachedLocation before subscribe and updateView, because both read that state once. Every
 * stream is kept in the shared compositeDisposable.
 */
package com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination

import com.mapbox.mapboxsdk.geometry.LatLng
import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider
import com.ixnonia.ondemanddriver.di.scheduler.SchedulerProvider
import com.ixnonia.ondemanddriver.models.AddWalkUpsRequest
import com.ixnonia.ondemanddriver.models.AgencyAddress
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.OnDemandServiceService
import com.ixnonia.ondemanddriver.models.OnDemandStop
import com.ixnonia.ondemanddriver.models.Place
import com.ixnonia.ondemanddriver.models.Ride
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.services.AgencyService
import com.ixnonia.ondemanddriver.services.PlacesService
import com.ixnonia.ondemanddriver.ui.common.safeLet
import com.ixnonia.ondemanddriver.utils.DEBOUNCE_TIME_MILLIS
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class RidersChooseDestinationDialogPresenter @Inject constructor(
    val view: RidersChooseDestinationDialogContract.View,
    private val service: AgencyService,
    private val placesService: PlacesService,
    private val agencyVehicle: AgencyVehicle?,
    private var textChangeSubject: BehaviorSubject<String>,
    private val compositeDisposable: CompositeDisposable,
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider()
) : RidersChooseDestinationDialogContract.Presenter {

    /**
     * Filled only by updateView. Until that fetch returns, destinationQuery filters an empty list
     * and shows no addresses.
     */
    var agencyAddresses: List<AgencyAddress> = listOf()
    var ride: Ride? = null
    /**
     * Set only after a non-empty validation response. createAddWalkUpsRequestWith returns null
     * while it is still null.
     */
    var dropOff: OnDemandStop? = null
    /**
     * Read once by subscribe to bias predictions, and used as the pickup position of any walk-up
     * request.
     */
    var cachedLocation: GeographicCoordinate2D? = null

    override fun ride(ride: Ride?) {
        this.ride = ride
    }

    override fun cachedLocation(cachedLocation: GeographicCoordinate2D) {
        this.cachedLocation = cachedLocation
    }

    /**
     * Null or empty text clears the address list. Otherwise matching is a case-insensitive
     * substring test on nameAndAddress, so "MAIN" matches "12 main st", and only the first address
     * per addressId is kept.
     */
    override fun destinationQuery(query: String?) {
        if (query.isNullOrEmpty()) {
            view.updateAgencyAddresses(listOf())
        } else {
            val validAgencyAddresses = agencyAddresses.filter {
                it.nameAndAddress().lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
            }.distinctBy { it.addressId }
            view.updateAgencyAddresses(validAgencyAddresses)
        }
        // Runs for empty text as well, so the places stream also receives "".
        if (service.allowGooglePlaces()) {
            fetchGooglePlaces(query)
        }
    }

    override fun onAgencyAddressSelected(agencyAddress: AgencyAddress) {
        // Walk ups pass an empty rideId. For a ride, a missing vehicle or a null rideId makes the
        // selection do nothing, with no message to the user.
        if (isWalkUp()) {
            agencyVehicle?.let {
                validateDestination(it.agency.name, it.vehicle.vehicleId, "", OnDemandStop(agencyAddress))
            }
        } else {
            safeLet(agencyVehicle, ride?.rideId) { vehicle, rideId ->
                validateDestination(vehicle.agency.name, vehicle.vehicle.vehicleId, rideId, OnDemandStop(agencyAddress))
            }
        }
    }

    override fun onPlaceSelected(place: Place) {
        // A place without a placeId is ignored. Otherwise its details are fetched first, because
        // validation needs the full place and not only the prediction.
        place.placeId?.let {
            compositeDisposable.add(placesService.fetchPlace(it).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    validatePlaceDestination(result)
                }, {
                    Timber.e("Error: $it")
                    view.showCompletionErrorDialog()
                }))
        }
    }

    // Debounced query text is turned into autocomplete predictions around the cached location.
    override fun subscribe() {
        // Autocomplete is wired only if cachedLocation was set before subscribe(); otherwise typed
        // queries never reach the places service. Predictions are biased around that location.
        // A new query drops the fetch still running for the last one, and unsubscribe disposes both.
        cachedLocation?.let { geographicCoordinate2D ->
            compositeDisposable.add(textChangeSubject.debounce(DEBOUNCE_TIME_MILLIS, TimeUnit.MILLISECONDS)
                .switchMap { query ->
                    placesService.fetchAutoCompletePredictions(
                        query,
                        LatLng(geographicCoordinate2D.latitude, geographicCoordinate2D.longitude)
                    )
                        .doOnError { Timber.e("Error: $it") }
                        .onErrorResumeNext { Observable.empty() }
                }
                .observeOn(schedulerProvider.ui())
                .subscribe { places ->
                    view.updatePlacesResponse(places)
                })
        }
    }

    /**
     * Chooses the address list by mode: pickup addresses for walk ups and drop-off addresses for
     * rides. Nothing is loaded without an agency vehicle.
     */
    override fun updateView() {
        agencyVehicle?.let { agencyVehicle ->
            if (isWalkUp()) {
                compositeDisposable.add(service.fetchFilteredPickupAgencyAddresses(
                    agencyVehicle.agency.name,
                    agencyVehicle.vehicle.vehicleId
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ addresses ->
                        agencyAddresses = addresses
                    }, { error ->
                        Timber.e("Error: $error")
                        // The earlier agencyAddresses stay in place when the fetch fails.
                        view.showCompletionErrorDialog()
                    }))
            } else {
                compositeDisposable.add(service.fetchFilteredDropOffAgencyAddresses(
                    agencyVehicle.agency.name,
                    agencyVehicle.vehicle.vehicleId
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ addresses ->
                        agencyAddresses = addresses
                    }, { error ->
                        Timber.e("Error: $error")
                        view.showCompletionErrorDialog()
                    }))
            }
        }
    }

    override fun unsubscribe() {
        // Disposal is final. Anything added to the container afterwards is disposed right away, so
        // this presenter cannot be subscribed again.
        if (compositeDisposable.isDisposed.not()) {
            compositeDisposable.dispose()
        }
    }

    /**
     * Walk-up mode depends only on ride() never having received a non-null ride.
     */
    fun isWalkUp() = ride == null

    /**
     * Validates the selected place as a destination, using its name and address as the stop name for walk ups.
     */
    private fun validatePlaceDestination(place: Place) {
        if (isWalkUp()) {
            agencyVehicle?.let {
                // This changes the Place object passed in, not a copy.
                place.name = place.nameAndAddress()
                validateDestination(it.agency.name, it.vehicle.vehicleId, "", OnDemandStop(place))
            }
        } else {
            safeLet(agencyVehicle, ride?.rideId) { vehicle, rideId ->
                validateDestination(vehicle.agency.name, vehicle.vehicle.vehicleId, rideId, OnDemandStop(place))
            }
        }
    }

    /**
     * Validates the destination against the available services:
     * 1. if no service is returned, the no services dialog is shown
     * 2. if it is a walk up, a single service builds the add walk ups request, several let the driver choose
     * 3. otherwise the drop off of the ride is changed
     */
    fun validateDestination(
        agencyName: String,
        vehicleId: String,
        rideId: String,
        onDemandStop: OnDemandStop
    ) {
        // Validation uses only the agency, vehicle and stop. rideId is used only later, when the
        // change is posted.
        compositeDisposable.add(service.validateDestination(
            agencyName,
            vehicleId,
            onDemandStop
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isNotEmpty()) {
                    // Stored before branching so that createAddWalkUpsRequestWith can read it,
                    // both here and when the view calls it later.
                    dropOff = onDemandStop
                    if (isWalkUp()) {
                        // Only the single-service case builds the request directly from
                        // response.first().service.
                        if (response.size == 1) {
                            val addWalkUpsRequest = createAddWalkUpsRequestWith(response.first().service)
                            addWalkUpsRequest?.let { view.updateAddWalkUpsRequest(it) }
                        } else {
                            // The view receives the service's onRecentDemandService value, not the
                            // validation response list.
                            view.showWalkUpSelectionService(service.onRecentDemandService)
                        }
                    } else {
                        // Validation of a ride's drop off is followed by a second network call
                        // that applies the change.
                        postDestinationChange(agencyName, rideId, onDemandStop)
                    }
                } else {
                    // An empty response means no service covers the stop. dropOff is left
                    // unchanged in that case.
                    view.showNoServicesDialog()
                }
            }, {
                view.showCompletionErrorDialog()
            }))
    }

    override fun createAddWalkUpsRequestWith(service: OnDemandServiceService): AddWalkUpsRequest? {
        // Returns null if dropOff, the service's serviceId or the vehicle id is missing. The
        // pickup is built from cachedLocation, which may be null. The drop off keeps only the
        // position and address of the validated stop.
        return safeLet(dropOff, service.serviceId, agencyVehicle?.vehicle?.vehicleId) { dropOff, serviceId, vehicleId ->
            AddWalkUpsRequest(
                OnDemandStop(cachedLocation, null, null),
                OnDemandStop(dropOff.position, address = dropOff.address),
                serviceId,
                vehicleId,
                maxCapacity = service.maxCapacity
            )
        }
    }

    private fun postDestinationChange(agencyName: String, rideId: String, onDemandStop: OnDemandStop) {
        compositeDisposable.add(service.postChangeDropOff(
            agencyName,
            rideId,
            onDemandStop
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // The success signal comes only after the server accepts the new drop off.
            view.successfulDestinationChange()
        }, { error ->
            Timber.e("Error: $error")
            view.showCompletionErrorDialog()
        }))
    }

    private fun fetchGooglePlaces(query: String?) {
        // Null becomes "" so the subject always emits. Quick input such as "a" then "ab" reaches
        // the places service only as "ab", once the debounce in subscribe has passed.
        textChangeSubject.onNext(query ?: "")
    }
}
