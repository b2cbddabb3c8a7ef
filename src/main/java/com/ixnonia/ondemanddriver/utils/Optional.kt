/*
 * Holds a possibly null value so it can pass through RxJava streams.
 */
package com.ixnonia.ondemanddriver.utils

data class Optional<T>(val value: T? = null)
