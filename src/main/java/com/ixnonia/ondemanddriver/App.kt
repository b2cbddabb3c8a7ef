/*
 * Initializes process-wide services when the application starts: the DBFlow database, the Dagger
 * component, and the map, navigation and places libraries. Dagger's inject(this) fills
 * androidInjector, which the framework then asks for through androidInjector() when injecting
 * activities and other components. That field is therefore set before any of them is created.
 */
package com.ixnonia.ondemanddriver

import android.app.Application
import com.google.android.libraries.places.api.Places
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigationOptions
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.ixnonia.ondemanddriver.di.component.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class App: Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()

        FlowManager.init(FlowConfig.Builder(this).build())
        DaggerAppComponent.builder()
            .application(this)
            .build()
            .inject(this)

        val mapboxNavigationOptions = MapboxNavigationOptions.builder()
                .isDebugLoggingEnabled(false)
                .build()
        MapboxNavigation(this, "YOUR_MAPBOX_ACCESS_TOKEN", mapboxNavigationOptions)
        Mapbox.getInstance(applicationContext, "YOUR_MAPBOX_ACCESS_TOKEN")
        Places.initialize(getApplicationContext(),"YOUR_GOOGLE_PLACES_API_KEY");
    }

    override fun onTerminate() {
        super.onTerminate()

        // Releases the database set up in onCreate. Android calls onTerminate only in emulated
        // processes, never on real devices.
        FlowManager.destroy()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
