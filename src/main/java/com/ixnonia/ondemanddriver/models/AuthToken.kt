/*
 * Holds a token string together with its expiry, both kept as plain strings.
 */
package com.ixnonia.ondemanddriver.models

data class AuthToken(
        var token: String,
        var expires: String
)
