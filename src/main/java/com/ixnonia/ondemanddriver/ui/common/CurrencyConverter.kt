/*
 * Formats an amount with two decimals behind a dollar sign, or gives an empty string when safeLet
 * yields null.
 */
package com.ixnonia.ondemanddriver.ui.common

import java.text.DecimalFormat

/**
 * The pattern omits a leading zero, so 3.5 formats as "3.50" and 0.5 as ".50".
 */
private val decimalFormat = DecimalFormat("#.00")

fun convert(currencyCode: String?, amount: Float?): String {
    return safeLet(currencyCode, amount) { code, value ->
        val valueString = decimalFormat.format(value)
        when(code) {
            "USD" -> "$$valueString"
            else -> "$$valueString"
        }
    } ?: ""
}
