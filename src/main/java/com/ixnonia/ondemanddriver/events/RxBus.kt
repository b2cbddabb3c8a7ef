package com.ixnonia.ondemanddriver.events

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * App-wide event bus for publishing and listening to events.
 */
object RxBus {

    /**
     * Subject where we put all events sent through the app. This is a PublishSubject, which means
     * observers will only be triggered by activity after they subscribed.
     */
    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) {
        // Delivered synchronously on the caller's thread to current subscribers only; nothing is
        // kept for later ones.
        publisher.onNext(event)
    }

    /**
     * Returns an Observable of the published events of type [eventType]
     */
    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
