/*
 * Hands out one shared TestScheduler for all three scheduler kinds, so queued work runs only when
 * a test advances or triggers it.
 */
package com.ixnonia.ondemanddriver.di.scheduler

import io.reactivex.rxjava3.schedulers.TestScheduler

/**
 * Scheduler provider implementation for use in tests
 */
class TestSchedulerProvider(private val scheduler: TestScheduler) :
	BaseSchedulerProvider {

	override fun computation(): TestScheduler = scheduler

	override fun ui(): TestScheduler = scheduler

	override fun io(): TestScheduler = scheduler

}
