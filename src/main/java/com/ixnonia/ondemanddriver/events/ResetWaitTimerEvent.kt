package com.ixnonia.ondemanddriver.events

import io.reactivex.rxjava3.subjects.ReplaySubject

import javax.inject.Singleton

/**
 * Signals that the wait time countdown timer should be reset.
 */
@Singleton
class ResetWaitTimerEvent {

    /**
     * Keeps only the latest reset and replays it to each new subscriber.
     */
    val subject: ReplaySubject<Unit> = ReplaySubject.createWithSize(1)
}
