/*
 * Base for screens that applies the injected night-mode choice on creation. It sets up a
 * text-to-speech engine that subclasses use to read string resources aloud. It also opens the
 * login screen whenever a LogoutEvent is posted on the bus. The bus subscription and the speech
 * engine are created in onCreate and released in onDestroy.
 */
package com.ixnonia.ondemanddriver.ui.base

import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.events.LogoutEvent
import com.ixnonia.ondemanddriver.events.RxBus
import com.ixnonia.ondemanddriver.ui.main.MainActivity
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

abstract class BaseActivity: AppCompatActivity(), TextToSpeech.OnInitListener {

    /**
     * Filled in through its setter by AndroidInjection.inject in onCreate, so it is only
     * meaningful after that call.
     */
    @set:Inject
    var isNightMode = false

    private lateinit var logoutDisposable: Disposable
    private var isModeChange = false
    private var tts: TextToSpeech? = null

    override fun onInit(status: Int) {
        when (status) {
            TextToSpeech.SUCCESS -> Timber.i("TTS success")
            else -> Timber.e("TTS not available on device")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // Must follow injection, because isNightMode is still false before it, and comes before
        // super.onCreate so the mode is in place while the activity sets up.
        AppCompatDelegate.setDefaultNightMode(if (isNightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)
        // The engine reports readiness later through onInit; only after a SUCCESS status there can
        // speakInstructions be expected to speak.
        tts = TextToSpeech(this, this)

        // Every subclass screen reacts to logout this way for as long as it exists, until
        // onDestroy disposes the subscription.
        logoutDisposable = RxBus.listen(LogoutEvent::class.java).subscribe { showLogin() }
    }

    private fun showLogin() {
        startActivity(MainActivity().intent(this))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun speakInstructions(resource: Int) {
        // QUEUE_FLUSH drops whatever is still being spoken, so only the latest instruction is
        // heard.
        tts?.speak(getString(resource), TextToSpeech.QUEUE_FLUSH, null, null)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()

        if (!logoutDisposable.isDisposed) logoutDisposable.dispose()
        // stop ends any current speech before shutdown releases the engine.
        tts?.let {
            it.stop()
            it.shutdown()
        }
    }

    override fun onStop() {
        super.onStop()
        // When isModeChange is true, the activity finishes itself as soon as it is no longer
        // visible.
        if (isModeChange) finish()
    }
}
