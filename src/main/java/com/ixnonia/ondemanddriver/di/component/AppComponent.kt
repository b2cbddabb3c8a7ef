/*
 * Declares the application-wide Dagger graph, assembled from four modules, with App bound as an
 * instance through the builder. A caller sets application(app), calls build(), then calls
 * inject(app) to fill App's injected members. Singleton-scoped bindings live as long as the built
 * component.
 */
package com.ixnonia.ondemanddriver.di.component

import com.ixnonia.ondemanddriver.App
import com.ixnonia.ondemanddriver.di.module.ActivityModule
import com.ixnonia.ondemanddriver.di.module.ApiModule
import com.ixnonia.ondemanddriver.di.module.AppModule
import com.ixnonia.ondemanddriver.di.module.FragmentModule

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

/**
 * The root graph; DaggerAppComponent is its implementation.
 */
@Singleton
@Component(modules = [AppModule::class, ApiModule::class, ActivityModule::class, FragmentModule::class])
interface AppComponent {

    fun inject(app: App)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(app: App): Builder

        fun build(): AppComponent
    }
}
