/*
 * Stores a latitude and longitude pair that can be built from either a Mapbox or a Google Maps
 * LatLng, keeping the rest of the code free of either map type. It is written to a Parcel as two
 * doubles and read back by its Creator.
 */
package com.ixnonia.ondemanddriver.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng as GoogleLatLng
import com.mapbox.mapboxsdk.geometry.LatLng as MapboxLatLng

data class GeographicCoordinate2D(var latitude: Double, var longitude: Double) : Parcelable {
    /**
     * Both secondary constructors copy the two degree values unchanged, so a point from either SDK
     * converts with no rescaling.
     */
    constructor(latLng: MapboxLatLng) : this(
            latLng.latitude,
            latLng.longitude
    )

    constructor(latLng: GoogleLatLng) : this(
            latLng.latitude,
            latLng.longitude
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Latitude is written before longitude, and Creator reads them in that order; swapping
        // only one side would silently exchange them, so (51.5, -0.1) would come back as (-0.1,
        // 51.5).
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    class Creator : Parcelable.Creator<GeographicCoordinate2D> {
        override fun createFromParcel(parcel: Parcel): GeographicCoordinate2D {
            return GeographicCoordinate2D(
                    latitude = parcel.readDouble(),
                    longitude = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<GeographicCoordinate2D?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeographicCoordinate2D> = Creator()
    }
}
