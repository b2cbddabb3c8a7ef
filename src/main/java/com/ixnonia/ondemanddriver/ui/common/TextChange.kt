/*
 * Adds a TextView extension that ignores the before and during callbacks and forwards only the
 * settled text.
 */
package com.ixnonia.ondemanddriver.ui.common

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Calls onChange with the whole text after each change.
 */
fun TextView.onTextChange(onChange: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // A null Editable becomes the string "null" through Kotlin's toString().
        override fun afterTextChanged(s: Editable?) = onChange(s.toString())
    })
}
