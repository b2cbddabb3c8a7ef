/*
 * Dagger wiring for the active-map fragment scope. It binds the fragment as the View and
 * MapActivePresenter as the Presenter, both as fragment-scoped singletons. It also supplies the
 * presenter's other constructor and field dependencies. Vehicle and status default to null and the
 * click flag to false, so real data arrives later through setMapData.
 */
package com.ixnonia.ondemanddriver.ui.map_active_fragment

import com.ixnonia.ondemanddriver.di.FragmentScope
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.utils.SharedPrefs

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Named

@Module(includes = [MapActiveModule.LocalDataModule::class])
class MapActiveModule {

    @Module
    interface LocalDataModule {
        @FragmentScope
        @Binds
        fun bindView(fragment: MapActiveFragment): MapActiveFragmentContract.View

        @FragmentScope
        @Binds
        fun bindPresenter(fragmentPresenter: MapActivePresenter): MapActiveFragmentContract.Presenter
    }

    /**
     * Unscoped, so each injection point gets its own new CompositeDisposable.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    /**
     * Read from SharedPrefs at injection time, so later preference changes are not seen by
     * already-injected objects.
     */
    @Provides
    @Named("isNightMode")
    fun provideIsNightMode(sharedPrefs: SharedPrefs) = sharedPrefs.isNightMode

    @Provides
    fun provideAgencyVehicle(): AgencyVehicle? = null

    @Provides
    fun provideIsProcessingClick(): Boolean = false

    @Provides
    fun provideVehicleStatus(): VehicleStatus? = null
}
