/*
 * Names an agency address with its coordinate, and nameAndAddress joins the name and address with
 * ", ".
 */
package com.ixnonia.ondemanddriver.models

data class AgencyAddress(
        var addressId: String,
        var name: String,
        var address: String,
        var position: GeographicCoordinate2D
) {

    fun nameAndAddress() = "$name, $address"
}
