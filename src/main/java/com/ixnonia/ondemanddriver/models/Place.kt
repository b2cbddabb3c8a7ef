package com.ixnonia.ondemanddriver.models

/**
 * Object abstraction of a Place with a name and an address.
 *
 * @param name The name of the place like Golden Gate Bridge.
 * @param position A GeographicCoordinate2D of the place.
 * @param address An address of the place.
 */

data class Place(
    var name: String?,
    var position: GeographicCoordinate2D? = null,
    var address: String?,
    var placeId: String? = null
) {

    /**
     * Name "Library" with address "1 Main St" gives "Library, 1 Main St". A null name yields the
     * address alone.
     */
    fun nameAndAddress(): String? {
        return if (name != null) "$name, $address" else address
    }

}
