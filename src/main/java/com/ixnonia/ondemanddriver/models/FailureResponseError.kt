package com.ixnonia.ondemanddriver.models

/**
 * One entry in a failure response's error array.
 */
data class FailureResponseError(var message: String)
