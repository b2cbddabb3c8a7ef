/*
 * Holds an email and password for a login; both have defaults, so an instance can be created with
 * no arguments.
 */
package com.ixnonia.ondemanddriver.models

data class LoginRequest(
        var email: String = "",
        var password: String = ""
)
