/*
 * A radio group that inflates component_custom_switch into itself and reports whether its
 * turn_by_turn button is checked.
 */
package com.ixnonia.ondemanddriver.reusableComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import com.ixnonia.ondemanddriver.R

class CustomSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.component_custom_switch, this, true)
    }

    @Suppress("unused")
    val isTurnByTurnSelection: Boolean
        get() = findViewById<RadioButton>(R.id.turn_by_turn).isChecked
}
