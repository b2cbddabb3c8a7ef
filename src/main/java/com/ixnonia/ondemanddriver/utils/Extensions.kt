/*
 * Adds RxJava operators for polling, dropping nulls, sharing the latest item, error callbacks and
 * logging, plus Android helpers for fragment lookup, map bounds and list search. `poll` builds on
 * `flatMapFirst`, and `mapNotNull`/`filterNull` rely on the `Optional` wrapper. `latLngBounds` and
 * `isEmpty` agree that all four corner coordinates at zero mean "no bounds".
 */
package com.ixnonia.ondemanddriver.utils

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

/**
 * Each interval tick resubscribes to this observable, and ticks arriving while a run is active are
 * dropped. With a period of 5 s and a source taking 7 s, the tick at 5 s is skipped and the next
 * run starts at 10 s.
 */
@Suppress("UPPER_BOUND_VIOLATED")
fun <T> Observable<T>.poll(
    initialDelay: Long,
    period: Long,
    timeUnit: TimeUnit,
    scheduler: Scheduler
): Observable<T> = Flowable.interval(
        initialDelay,
        period,
        timeUnit,
        scheduler
    ).flatMapFirst { this }
     .toObservable()

// Drops upstream items while the inner observable for a previous item is still running.
@Suppress("UPPER_BOUND_VIOLATED")
fun <T, R> Flowable<T>.flatMapFirst(func: (T) -> Observable<R>): Flowable<R> =
    onBackpressureDrop()
        .flatMap(
            { func.invoke(it).toFlowable(BackpressureStrategy.DROP) },
            1
        )

/**
 * Wrapping in `Optional` lets a null result pass through `map`, which RxJava 3 forbids from
 * emitting null.
 */
@Suppress("UPPER_BOUND_VIOLATED")
fun <T, R> Observable<T>.mapNotNull(func: (T) -> R?): Observable<R> =
    map { Optional(func(it)) }
        .filter { it.value != null }
        .map { it.value!! }

@Suppress("UPPER_BOUND_VIOLATED")
fun <T> Observable<Optional<T>>.filterNull(): Observable<T> =
    filter { it.value != null }.map { it.value!! }

/**
 * All subscribers share one upstream subscription and a late subscriber first gets the latest
 * item. Upstream is disposed when the last subscriber leaves.
 */
@Suppress("UPPER_BOUND_VIOLATED")
fun <T> Flowable<T>.shareReplayLatestWhileConnected() =
    this.replay(1).refCount()

@Suppress("UPPER_BOUND_VIOLATED")
fun <T> Observable<T>.shareReplayLatestWhileConnected() =
    this.replay(1).refCount()

/**
 * Only errors from this observable reach `callback`, because `doOnError` sits before the switch to
 * `next`.
 */
@Suppress("UPPER_BOUND_VIOLATED")
fun <T> Observable<T>.onErrorResumeNext(
    next: ObservableSource<T>,
    callback: (Throwable) -> Unit
): Observable<T> =
    doOnError { callback(it) }
    .onErrorResumeNext { next }

@Suppress("UPPER_BOUND_VIOLATED")
fun <T> Observable<T>.debug(label: String): Observable<T> =
    doOnSubscribe { println("$label onSubscribe") }
        .doOnNext { println("$label onNext($it)") }
        .doOnComplete { println("$label onComplete") }
        .doOnDispose { println("$label onDispose") }
        .doOnError { println("$label onError($it)") }

/**
 * The cast is unchecked, so a wrong `E` fails where the result is used.
 */
@Suppress("UPPER_BOUND_VIOLATED")
fun <E : Fragment> AppCompatActivity.findFragmentById(@IdRes id: Int): E {
    return (supportFragmentManager.findFragmentById(id)
        ?: throw IllegalArgumentException("No fragment found for id: $id")) as E
}

fun latLngBounds(): LatLngBounds {
    val emptyLatLng = LatLng(0.0, 0.0)
    return LatLngBounds(emptyLatLng, emptyLatLng)
}

val LatLngBounds.isEmpty
    get() = southwest.latitude == 0.0 &&
            southwest.longitude== 0.0 &&
            northeast.latitude == 0.0 &&
            northeast.longitude == 0.0

val LatLngBounds.isNotEmpty
    get() = !this.isEmpty

/**
 * Returns the first element passing `function`, or null for an empty list or no match.
 */
fun <E> List<E>.match(function: (E) -> Boolean): E? {
    forEach { if (function(it)) return it }
    return null
}
