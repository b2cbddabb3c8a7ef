/*
 * Dagger wiring for the paused-map screen. It binds the fragment as the contract view and
 * MapPausedPresenter as the presenter, both fragment-scoped, and supplies the night-mode flag and
 * an initial null vehicle.
 */
package com.ixnonia.ondemanddriver.ui.map_paused_fragment

import com.ixnonia.ondemanddriver.di.FragmentScope
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.utils.SharedPrefs
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module(includes = [MapPausedModule.LocalDataModule::class])
class MapPausedModule {

    @Provides
    fun provideAgencyVehicle(): AgencyVehicle? {
        // Fills the presenter's constructor vehicle with null; the real vehicle arrives later
        // through setMapData.
        return null
    }

    @Provides
    @Named("isNightMode")
    fun provideIsNightMode(sharedPrefs: SharedPrefs): Boolean {
        // This method is unscoped, so the value is read from SharedPrefs each time it is injected.
        return sharedPrefs.isNightMode
    }

    @Module
    interface LocalDataModule {
        @FragmentScope
        @Binds
        fun bindView(fragment: MapPausedFragment): MapPausedFragmentContract.View

        @FragmentScope
        @Binds
        fun bindPresenter(presenter: MapPausedPresenter): MapPausedFragmentContract.Presenter
    }
}
