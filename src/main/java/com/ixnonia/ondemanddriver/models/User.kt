/*
 * Holds a user's username, first and last names, and optional email and phone.
 */
package com.ixnonia.ondemanddriver.models

data class User (
    var username: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var email: String? = null,
    var phone: String? = null
) {
    /**
     * A blank first name yields a leading space.
     */
    fun fullName(): String {
        return "$firstName $lastName"
    }
}
