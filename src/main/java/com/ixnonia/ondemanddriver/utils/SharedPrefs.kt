/*
 * Persists driver-app session state in a SharedPreferences instance: auth token and expiry, a
 * night-mode flag, the user, the agency vehicle and vehicle status as Gson JSON, stop addresses
 * and a per-install ID. Object setters write JSON for a non-null value and remove the key for
 * null, and the matching getters return null or a default when the key is absent or empty. Reading
 * vehicle status also consults the DBFlow UpdatePassengerCount table, whose rows override
 * passenger counts in the cached rides. Logout clears the session keys and deletes those rows.
 * Most writes use commit, so they finish before the call returns.
 */
package com.ixnonia.ondemanddriver.utils

import android.content.SharedPreferences

import com.google.gson.Gson
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.ixnonia.ondemanddriver.database.records.local.UpdatePassengerCount
import com.ixnonia.ondemanddriver.database.records.local.UpdatePassengerCount_Table
import com.ixnonia.ondemanddriver.models.AuthToken
import com.ixnonia.ondemanddriver.models.User
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle

import java.util.UUID

class SharedPrefs(val sharedPreferences: SharedPreferences) {

    /**
     * These strings are the stored preference names, so renaming one makes values saved under the
     * old name unreachable.
     */
    val NIGHT_MODE = "is_night_mode_key"
    val TOKEN_KEY = "token_key"
    val EXPIRATION_KEY = "expiration_key"
    val AGENCY_VEHICLE = "agency_vehicle_key"
    val VEHICLE_STATUS = "vehicle_status_key"
    val NEXT_STOP_ADDRESS_KEY = "next_stop_address_key"
    val LAST_NOTIFICATION_STOP_ADDRESS_KEY = "last_stop_address_key"
    val USER = "user"
    val INSTANCE_ID = "instance_id"

    /**
     * Returns true if the save was successful, false otherwise
     */
    fun saveAuth(authToken: AuthToken): Boolean {
        // Stores token and expiry in one edit so both are written together, and existingAuth needs
        // both to be non-empty.
        return sharedPreferences
                .edit()
                .putString(TOKEN_KEY, authToken.token)
                .putString(EXPIRATION_KEY, authToken.expires)
                .commit()
    }

    /**
     * Returns true if the save was successful, false otherwise
     */
    fun toggleNightMode(): Boolean {
        // Writes the negation of the current flag; since the flag defaults to false, the first
        // call on a fresh install turns night mode on.
        return sharedPreferences
                .edit()
                .putBoolean(NIGHT_MODE, !isNightMode)
                .commit()
    }

    val isNightMode: Boolean
        get() = sharedPreferences.getBoolean(NIGHT_MODE, false)

    fun existingAuth(): Boolean {
        val token = sharedPreferences.getString(TOKEN_KEY, null)
        val expiration = sharedPreferences.getString(EXPIRATION_KEY, null)
        // True only when both token and expiration are present and non-empty, so a saved token
        // with an empty expires string counts as no auth.
        return !(token.isNullOrEmpty() || expiration.isNullOrEmpty())
    }

    /**
     * A missing expiry yields an empty string rather than null.
     */
    fun authExpirationDate(): String = sharedPreferences.getString(EXPIRATION_KEY, null) ?: ""

    fun authToken(): String = sharedPreferences.getString(TOKEN_KEY, "") ?: ""

    /**
     * Saves the user as JSON, or removes the stored user if it is null.
     */
    fun saveUser(user: User?) {
        if (user == null) {
            sharedPreferences.edit().remove(USER).commit()
        } else {
            val gson = Gson()
            val editor = sharedPreferences.edit()
            editor.putString(USER, gson.toJson(user))
            editor.commit()
        }
    }

    /**
     * Saves the vehicle status as JSON, or removes the stored status if it is null.
     */
    fun saveVehicleStatus(vehicleStatus: VehicleStatus?) {
        if (vehicleStatus == null) {
            sharedPreferences.edit().remove(VEHICLE_STATUS).commit()
        } else {
            val gson = Gson()
            val editor = sharedPreferences.edit()
            editor.putString(VEHICLE_STATUS, gson.toJson(vehicleStatus))
            editor.commit()
        }
    }

    /**
     * Saves the agency vehicle as JSON, or removes the stored vehicle if it is null.
     */
    fun setAgencyVehicle(agencyVehicle: AgencyVehicle?) {
        if (agencyVehicle == null) {
            sharedPreferences.edit().remove(AGENCY_VEHICLE).commit()
        } else {
            val gson = Gson()
            val editor = sharedPreferences.edit()
            editor.putString(AGENCY_VEHICLE, gson.toJson(agencyVehicle))
            editor.commit()
        }
    }

    /**
     * Removes only the token, user, expiry and next-stop address; night mode, agency vehicle,
     * vehicle status, last notification address and instance ID remain. apply() writes
     * asynchronously, unlike the commit() calls elsewhere.
     */
    fun logout() {
        sharedPreferences
                .edit()
                .remove(TOKEN_KEY)
                .remove(USER)
                .remove(EXPIRATION_KEY)
                .remove(NEXT_STOP_ADDRESS_KEY)
                .apply()

        // Deletes every locally stored passenger count update, so counts overlaid in
        // getVehicleStatus do not carry over to the next session.
        SQLite.delete(UpdatePassengerCount::class.java).query()
    }

    fun getUser(): User? {
        val gson = Gson()
        val userString = sharedPreferences.getString(USER, null)
        if (userString.isNullOrEmpty()) {
            return null
        }
        return gson.fromJson(userString, User::class.java)
    }

    fun getAgencyVehicle(): AgencyVehicle? {
        val gson = Gson()
        val agencyVehicleString = sharedPreferences.getString(AGENCY_VEHICLE, null)
        if (agencyVehicleString.isNullOrEmpty()) {
            return null
        }
        return gson.fromJson(agencyVehicleString, AgencyVehicle::class.java)
    }

    /**
     * Unlike the other object getters this never returns null: a missing or empty entry yields a
     * fresh VehicleStatus().
     */
    fun getVehicleStatus(): VehicleStatus {
        val gson = Gson()
        val vehicleStatusString = sharedPreferences.getString(VEHICLE_STATUS, null)
        if (vehicleStatusString.isNullOrEmpty()) {
            return VehicleStatus()
        }
        val vehicleStatus: VehicleStatus = gson.fromJson(vehicleStatusString, VehicleStatus::class.java)
        // Apply locally stored passenger count updates to the cached rides
        if (vehicleStatus.nextStop?.rides?.isNotEmpty() == true) {
            // Each ride triggers one database lookup by rideId. When a row exists, its count
            // replaces the cached one; for example, a cached count of 2 with a stored update of 3
            // returns 3. Rides without a row keep their JSON value.
            vehicleStatus.nextStop!!.rides.forEachIndexed { index, ride ->
                val passengerCount = SQLite.select()
                        .from(UpdatePassengerCount::class.java)
                        .where(UpdatePassengerCount_Table.rideId.eq(ride.rideId))
                        .querySingle()
                passengerCount?.run {
                    vehicleStatus.nextStop!!.rides[index].passengerCount = this.passengerCount
                }
            }
        }
        // Future dropoffs receive the same per-ride override as the next stop's rides.
        if (vehicleStatus.futureDropoffs.isNotEmpty()) {
            vehicleStatus.futureDropoffs.forEachIndexed{ index, ride ->
                val passengerCount = SQLite.select()
                        .from(UpdatePassengerCount::class.java)
                        .where(UpdatePassengerCount_Table.rideId.eq(ride.rideId))
                        .querySingle()
                passengerCount?.run {
                    vehicleStatus.futureDropoffs[index].passengerCount = this.passengerCount
                }
            }
        }
        return vehicleStatus
    }

    fun setNextStopAddress(nextStopAddress: String?) {
        saveOrRemove(nextStopAddress, NEXT_STOP_ADDRESS_KEY)
    }

    fun setLastNotificationAddress(stopAddress: String?) {
        saveOrRemove(stopAddress, LAST_NOTIFICATION_STOP_ADDRESS_KEY)
    }

    fun nextStopAddress(): String = sharedPreferences.getString(NEXT_STOP_ADDRESS_KEY, "") ?: ""

    fun lastNotificationStopAddress(): String = sharedPreferences.getString(LAST_NOTIFICATION_STOP_ADDRESS_KEY, "") ?: ""

    fun instanceId(): String {
        // The ID is created on the first call and saved, so later calls return the same value, and
        // logout does not clear it.
        return sharedPreferences.getString(INSTANCE_ID, null) ?: createUUID()
    }

    private fun createUUID(): String {
        val uuid = UUID.randomUUID().toString()
        saveOrRemove(uuid, INSTANCE_ID)
        return uuid
    }

    //if a null string is passed the key is removed from SharedPrefs
    private fun saveOrRemove(value: String?, key: String) {
        if (value == null) {
            sharedPreferences.edit().remove(key).commit()
        } else {
            sharedPreferences.edit().putString(key, value).commit()
        }
    }
}
