/*
 * Turns search text, a place id or a device position into the app's Place model, each delivered as
 * an RxJava Observable, using the Google Places client and the Android Geocoder. Autocomplete
 * requests are biased to a square around a given point, built by latLngRadiusToBounds, and all
 * share the one session token held by the service. A prediction's placeId can then be passed to
 * fetchPlace to get its name, address and coordinates. fetchNearbyPlace reverse geocodes
 * synchronously on the calling thread instead of going through Places.
 */
package com.ixnonia.ondemanddriver.services

import android.location.Address
import android.location.Geocoder
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.maps.android.SphericalUtil
import com.mapbox.mapboxsdk.geometry.LatLng
import com.ixnonia.ondemanddriver.models.GeographicCoordinate2D
import com.ixnonia.ondemanddriver.models.Place
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber
import com.google.android.libraries.places.api.model.Place as GApiPlace

/**
 * Half the side, in meters, of the square search bias used for autocomplete; it is the default for
 * geographicDistance.
 */
const val DEFAULT_GEOGRAPHIC_DISTANCE = 4000.0
const val DEFAULT_CURRENT_DISTANCE = 500.0

class PlacesService @Inject constructor (
    internal val placesClient: PlacesClient,
    private val geographicDistance: Double = DEFAULT_GEOGRAPHIC_DISTANCE
)
{

    /**
     * Created once per instance and attached to every autocomplete request built here, so those
     * queries all share one session.
     */
    private var token = AutocompleteSessionToken.newInstance()

    fun fetchAutoCompletePredictions(query: String?,
                                     latLng: LatLng,
                                     predictionsRequest: FindAutocompletePredictionsRequest? = null): Observable<List<Place>> {
        // A caller-supplied request is used as is, replacing the bias, token and query built
        // below, but the query argument still decides the empty case.
        val request = predictionsRequest
            ?: FindAutocompletePredictionsRequest.builder()
                .setLocationBias(latLngRadiusToBounds(latLng, geographicDistance))
                .setSessionToken(token)
                .setQuery(query)
                .build()

        // Work starts inside the create lambda; a null or empty query emits an empty list and
        // completes without calling Places.
        return BehaviorSubject.create<List<Place>> { emitter ->

            if (query.isNullOrEmpty()) {
                emitter.onNext(listOf())
                emitter.onComplete()
            } else {

                // Success emits one list per response; the complete listener runs after success or
                // failure, and a completion after onError is ignored by RxJava.
                placesClient.findAutocompletePredictions(request)
                    .addOnSuccessListener { response ->
                        val places = mutableListOf<Place>()
                        for (prediction in response.autocompletePredictions) {
                            Timber.i(prediction.placeId)
                            Timber.i(prediction.getPrimaryText(null).toString())
                            // Predictions carry no coordinates, so the Place gets null and keeps
                            // placeId for a later fetchPlace call.
                            places.add(Place(prediction.getPrimaryText(null).toString(),
                                null,
                                prediction.getSecondaryText(null).toString(),
                                prediction.placeId))
                        }
                        emitter.onNext(places)
                    }
                    .addOnFailureListener { exception ->
                        emitter.onError(Throwable(exception))

                        if (exception is ApiException) {
                            Timber.e("Place not found: %s", exception.statusCode)
                        }
                    }
                    .addOnCompleteListener { emitter.onComplete() }
            }
        }

    }

    fun fetchNearbyPlace(geocoder: Geocoder, currentLocation: GeographicCoordinate2D): Observable<Place> {
        var address: Address? = null

        try {
            // Asking for one result and using getOrNull(0) leaves address null when nothing
            // matches; an IOException also leaves it null.
            address = geocoder.getFromLocation(currentLocation.latitude, currentLocation.longitude, 1).getOrNull(0)
        } catch (e: IOException) {
            Timber.e("GeoCoder failed")
        }

        // Falling back to the input coordinates means the emitted Place always has a position,
        // with an empty address line when geocoding failed.
        val lat = address?.latitude ?: currentLocation.latitude
        val long = address?.longitude ?: currentLocation.longitude

        return Observable.just(Place(
            "",
            GeographicCoordinate2D(lat, long),
            address?.getAddressLine(0) ?: ""
        ))
    }

    fun fetchPlace(placeId: String): Observable<Place> {

        // Only these fields are requested, so other Place fields in the response are not filled.
        val placeFields = arrayListOf(
            GApiPlace.Field.NAME,
            GApiPlace.Field.ADDRESS,
            GApiPlace.Field.LAT_LNG
        )

        val request = FetchPlaceRequest.builder(placeId, placeFields).build()

        return BehaviorSubject.create<Place> { emitter ->
            placesClient.fetchPlace(request).addOnSuccessListener { response ->
                response.place.apply {
                    // The address may be null, in which case the Place gets a null address.
                    val shortenAddress = address?.replace("United States", "USA")
                    // A place without coordinates is reported as an error rather than emitted.
                    when {
                        latLng != null -> {
                            emitter.onNext(Place(
                                name,
                                GeographicCoordinate2D(latLng!!),
                                shortenAddress
                            ))
                            Timber.i("Place found: ${name!!}")
                            emitter.onComplete()
                        }
                        else -> {
                            Timber.e("No Lat Long exist for location")
                            emitter.onError(Throwable("No Lat Long exist for location"))
                        }
                    }
                }
            }.addOnFailureListener { exception ->
                if (exception is ApiException) {
                    Timber.e("Place not found: ${exception.message}")
                    emitter.onError(Throwable(exception))
                }
            }
        }

    }

    private fun latLngRadiusToBounds(center: LatLng, radiusInMeters: Double): RectangularBounds {
        // SphericalUtil works on the Google maps LatLng, so the Mapbox point is copied into that
        // type.
        val convertedCenter = com.google.android.gms.maps.model.LatLng(center.latitude, center.longitude)
        val CORNER_ANGLE = 45.0 // After going 45 degrees diagonally from the center in any direction, we'll reach a corner of our bound
        // Example: a radius of 4000 m gives about 5657 m along the diagonal, putting the corners
        // 4000 m north and east (heading 45) and south and west (heading 225) of the center, a
        // square about 8000 m wide.
        val distanceFromCenterToCorner = radiusInMeters * Math.sqrt(2.0)
        val southwestCorner = SphericalUtil.computeOffset(convertedCenter, distanceFromCenterToCorner, CORNER_ANGLE + 180.0)
        val northeastCorner = SphericalUtil.computeOffset(convertedCenter, distanceFromCenterToCorner, CORNER_ANGLE)
        return RectangularBounds.newInstance(southwestCorner , northeastCorner)
    }
}
