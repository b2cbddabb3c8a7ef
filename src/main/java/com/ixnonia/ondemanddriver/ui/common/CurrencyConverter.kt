package com.ixnonia.ondemanddriver.ui.common

import java.text.DecimalFormat

/**
 * Always two decimals, no leading zero: 0.5 gives ".50", 3 gives "3.00".
 */
private val decimalFormat = DecimalFormat("#.00")

fun convert(currencyCode: String?, amount: Float?): String {
    return safeLet(currencyCode, amount) { code, delta ->
        val deltaString = decimalFormat.format(delta)
        when(code) {
            "USD" -> "$$deltaString"
            else -> "$$deltaString"
        }
    } ?: ""
}
