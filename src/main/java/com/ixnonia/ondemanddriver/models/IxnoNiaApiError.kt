/*
 * Carries one mutable error message string; the data class gives value equality.
 */
package com.ixnonia.ondemanddriver.models

data class IxnoNiaApiError(
    var message: String
)
