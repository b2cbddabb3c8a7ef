package com.ixnonia.ondemanddriver.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills message from the JSON field named description.
 */
data class FailureResponse(@SerializedName("description") var message: String?, var erros: Array<FailureResponseError>)
