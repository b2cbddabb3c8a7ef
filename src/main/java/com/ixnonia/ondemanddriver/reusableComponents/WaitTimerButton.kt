/*
 * Shows one of three buttons for a driver wait timer and runs the countdown itself. Setting
 * IN_PROGRESS starts a CountDownTimer that lasts the configured wait and updates the in-progress
 * button's text each second. When it finishes, it plays the default notification sound and
 * switches to ENDED. A reset event, subscribed once, cancels a running countdown and returns the
 * button to NOT_STARTED. setDriverWaitSeconds must be called before IN_PROGRESS, because the
 * duration is read only when the countdown starts.
 */
package com.ixnonia.ondemanddriver.reusableComponents

import android.content.Context
import android.media.RingtoneManager
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.events.ResetWaitTimerEvent
import com.ixnonia.ondemanddriver.utils.MILLIS_ONE_SECOND
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class WaitTimerButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var driverWaitSeconds: Long = 0L
    /**
     * Stops a second timer from starting when IN_PROGRESS is set again while one is already
     * running.
     */
    private var countdownInProgress: Boolean = false
    /**
     * Assigned on the first startCountdown; resetCountdownTimer reads it only while
     * countdownInProgress is true, so it is not read before it is assigned.
     */
    private lateinit var countdownTimer: CountDownTimer

    private var currentState = WaitTimerButtonState.NOT_STARTED
    private var resetTimerDisposable: Disposable? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.component_wait_timer_button, this, true)

        findViewById<Button>(R.id.not_started_wait_timer_button).setOnClickListener {
            callOnClick()
        }

        findViewById<Button>(R.id.in_progress_wait_timer_button).setOnClickListener {
            callOnClick()
        }

        findViewById<Button>(R.id.ended_wait_timer_button).setOnClickListener {
            callOnClick()
        }
    }

    fun setResetWaitTimerEvent(resetWaitTimerEvent: ResetWaitTimerEvent) {
        // Only the first event is subscribed; later calls are ignored, even when they pass a
        // different event.
        if (resetTimerDisposable != null) {
            return
        }

        // Observing on the main thread means resetCountdownTimer touches views and the timer on
        // the UI thread.
        resetTimerDisposable =
                resetWaitTimerEvent.subject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { resetCountdownTimer() }
    }

    fun setButtonState(state: WaitTimerButtonState) {
        findViewById<Button>(R.id.not_started_wait_timer_button).visibility = View.INVISIBLE
        findViewById<Button>(R.id.in_progress_wait_timer_button).visibility = View.INVISIBLE
        findViewById<Button>(R.id.ended_wait_timer_button).visibility = View.INVISIBLE

        when (state) {
            WaitTimerButtonState.NOT_STARTED -> {
                findViewById<Button>(R.id.not_started_wait_timer_button).visibility = View.VISIBLE
            }
            WaitTimerButtonState.IN_PROGRESS -> {
                if (!countdownInProgress) {
                    startCountdown()
                }
                findViewById<Button>(R.id.in_progress_wait_timer_button).visibility = View.VISIBLE
            }
            WaitTimerButtonState.ENDED -> {
                findViewById<Button>(R.id.ended_wait_timer_button).visibility = View.VISIBLE
            }
        }

        currentState = state
    }

    fun getButtonState(): WaitTimerButtonState {
        return currentState
    }

    // Stored in milliseconds despite the name
    fun setDriverWaitSeconds(seconds: Int) {
        // Example: 90 seconds becomes 90000 ms. A countdown that is already running keeps its old
        // duration.
        driverWaitSeconds = (seconds * 1000).toLong()
    }

    private fun formatWaitTimerText(secondsUntilFinished: Long): String {
        // Example: 125 gives "2m 5s"; 45 gives "45s", with no minutes part.
        val min = secondsUntilFinished / 60
        val sec = secondsUntilFinished % 60
        val time = if (min > 0) "${min}m ${sec}s" else "${sec}s"
        return resources.getString(R.string.rides_in_progress_wait_timer, time)
    }

    private fun startCountdown() {
        countdownInProgress = true
        countdownTimer = object : CountDownTimer(driverWaitSeconds, MILLIS_ONE_SECOND) {

            override fun onTick(millisUntilFinished: Long) {
                findViewById<Button>(R.id.in_progress_wait_timer_button).text =
                        formatWaitTimerText(millisUntilFinished / MILLIS_ONE_SECOND)
            }

            override fun onFinish() {
                playSound()
                setButtonState(WaitTimerButtonState.ENDED)
                countdownInProgress = false
            }
        }
        countdownTimer.start()
    }

    private fun playSound() {
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val ringtone = RingtoneManager.getRingtone(context.applicationContext, notification)
        ringtone.play()
    }

    /**
     * A reset while NOT_STARTED or ENDED changes nothing, so a timer that has ended stays ENDED.
     */
    private fun resetCountdownTimer() {
        if (countdownInProgress) {
            countdownTimer.cancel()
            countdownInProgress = false
            setButtonState(WaitTimerButtonState.NOT_STARTED)
        }
    }
}
