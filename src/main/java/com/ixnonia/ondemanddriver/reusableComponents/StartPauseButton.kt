/*
 * Wraps three buttons inflated from one layout and shows one of them for each
 * StartPauseButtonState. A click on any inner button is forwarded to the wrapper's own click
 * listener, so callers register one handler through setButtonOnClickListener.
 */
package com.ixnonia.ondemanddriver.reusableComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.ixnonia.ondemanddriver.R

class StartPauseButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs)  {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.component_start_pause_button, this, true)

        // Forwarding through callOnClick makes whichever button is visible trigger the same
        // listener set on this wrapper; with no listener set, the click does nothing.
        findViewById<Button>(R.id.pause_rides_button).setOnClickListener {
            callOnClick()
        }

        findViewById<Button>(R.id.start_rides_button).setOnClickListener {
            callOnClick()
        }

        findViewById<Button>(R.id.pause_rides_with_riders_button).setOnClickListener {
            callOnClick()
        }
    }

    fun setButtonOnClickListener(onClickListener: OnClickListener) {
        setOnClickListener(onClickListener)
    }

    /**
     * Example: ACTIVE_NO_RIDER shows only pause_rides_button and makes the other two INVISIBLE, so
     * they keep their space and the wrapper does not change size between states.
     */
    fun setButtonState(state: StartPauseButtonState) {
        findViewById<Button>(R.id.pause_rides_button).visibility =
                visibilityFor(state, StartPauseButtonState.ACTIVE_NO_RIDER)

        findViewById<Button>(R.id.start_rides_button).visibility =
                visibilityFor(state, StartPauseButtonState.PAUSED)

        findViewById<Button>(R.id.pause_rides_with_riders_button).visibility =
                visibilityFor(state, StartPauseButtonState.PAUSED_WITH_RIDERS)
    }

    private fun visibilityFor(
            buttonState: StartPauseButtonState, visibleState: StartPauseButtonState): Int {
        return if (buttonState == visibleState) View.VISIBLE else View.INVISIBLE
    }
}
