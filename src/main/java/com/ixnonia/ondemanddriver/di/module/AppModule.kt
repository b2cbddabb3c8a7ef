/*
 * Supplies app-wide basics: the App as Context, the private SharedPreferences file onDemandPref
 * wrapped in SharedPrefs, a Mapbox location engine, DateTimeUtil, and one shared
 * ResetWaitTimerEvent. Only ResetWaitTimerEvent is @Singleton; the other providers run on each
 * injection, though Android returns the same SharedPreferences object for a given file name within
 * a process.
 */
package com.ixnonia.ondemanddriver.di.module

import android.content.Context
import android.content.SharedPreferences

import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineProvider
import com.ixnonia.ondemanddriver.App
import com.ixnonia.ondemanddriver.events.ResetWaitTimerEvent
import com.ixnonia.ondemanddriver.utils.DateTimeUtil
import com.ixnonia.ondemanddriver.utils.SharedPrefs

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Module(includes = [AndroidSupportInjectionModule::class])
abstract class AppModule {

    @Binds
    abstract fun provideContext(app: App): Context

    companion object {

        @Provides
        fun provideSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                "onDemandPref",
                Context.MODE_PRIVATE
            )
        }

        /**
         * getBestLocationEngine picks the engine implementation based on what the device supports,
         * and a new engine is obtained on each injection.
         */
        @Provides
        fun provideLocationEngine(context: Context): LocationEngine =
            LocationEngineProvider.getBestLocationEngine(context)

        @Provides
        fun provideDateTimeUtil() = DateTimeUtil()

        @Provides
        fun provideSharedPrefs(sharedPreferences: SharedPreferences): SharedPrefs {
            return SharedPrefs(sharedPreferences)
        }

        @Provides
        @Singleton
        fun provideResetWaitTimerEvent(): ResetWaitTimerEvent {
            return ResetWaitTimerEvent()
        }
    }
}
