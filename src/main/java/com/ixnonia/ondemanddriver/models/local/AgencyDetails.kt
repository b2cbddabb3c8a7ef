/*
 * Pairs an agency with a list of vehicles in one mutable value.
 */
package com.ixnonia.ondemanddriver.models.local

import com.ixnonia.ondemanddriver.models.Agency
import com.ixnonia.ondemanddriver.models.Vehicle

data class AgencyDetails(var agency: Agency, var vehicles: List<Vehicle>)
