/*
 * Pairs an error's title and message, compared by value as a data class.
 */
package com.ixnonia.ondemanddriver.models

data class PartialWalkUpsError(var title: String, var message: String)
