/*
 * Stores enums in a Bundle as their ordinal, with -1 for null, and reads them back or returns
 * default.
 */
package com.ixnonia.ondemanddriver.utils

import android.os.Bundle

inline fun <reified T : Enum<T>> Bundle.getEnum(key: String, default: T) =
    getInt(key, -1).takeIf { it >= 0 }?.let { enumValues<T>()[it] } ?: default

fun <T: Enum<T>> Bundle.putEnum(key: String, value: T?) = putInt(key, value?.ordinal ?: -1)
