/*
 * A labelled map button that inflates map_labeled_button, takes its image and label from the first
 * two entries of the MapLabeledButton styleable, and passes click handling to the inner button
 * layout.
 */
package com.ixnonia.ondemanddriver.reusableComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixnonia.ondemanddriver.R

class MapLabeledButton(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.map_labeled_button, this, true)
        val buttonImage = findViewById<ImageView>(R.id.map_labeled_button_image)
        val buttonLabel = findViewById<TextView>(R.id.map_labeled_button_label)

        // The typed array is recycled once both values are read; attrs is non-null, so this view
        // needs an attribute set to be created.
        context
            .obtainStyledAttributes(attrs, R.styleable.MapLabeledButton)
            .apply {
                buttonImage.setImageDrawable(getDrawable(0))
                buttonLabel.text = getString(1)
            }
            .run { recycle() }
    }

    fun setButtonOnClickListener(onClickListener: View.OnClickListener) {
        findViewById<LinearLayout>(R.id.map_labeled_button_button).setOnClickListener(onClickListener)
    }
}
