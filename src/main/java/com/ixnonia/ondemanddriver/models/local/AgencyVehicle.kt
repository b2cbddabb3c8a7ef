/*
 * Parcelable record joining an agency, a vehicle and their AgencyVehicleState, so all three pass
 * through a Parcel together.
 */
package com.ixnonia.ondemanddriver.models.local

import android.os.Parcelable
import com.ixnonia.ondemanddriver.models.Agency
import com.ixnonia.ondemanddriver.models.Vehicle
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgencyVehicle(var agency: Agency,
                         var vehicle: Vehicle,
                         var agencyVehicleState: AgencyVehicleState) : Parcelable
