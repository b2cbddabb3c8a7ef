package com.ixnonia.ondemanddriver.di.scheduler

import io.reactivex.rxjava3.core.Scheduler

/**
 * Allows Schedulers to be injected for testing
 */
interface BaseSchedulerProvider {

    /**
     * Implementations may return the same scheduler for all three kinds.
     */
    fun computation(): Scheduler

    fun ui(): Scheduler

    fun io(): Scheduler

}
