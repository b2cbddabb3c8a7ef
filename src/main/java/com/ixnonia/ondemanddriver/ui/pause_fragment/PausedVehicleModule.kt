/*
 * Wires the paused-vehicle screen for Dagger. It binds the fragment as the View and the presenter
 * implementation, both fragment-scoped, and supplies the presenter's other dependencies.
 */
package com.ixnonia.ondemanddriver.ui.pause_fragment

import com.ixnonia.ondemanddriver.di.FragmentScope
import com.ixnonia.ondemanddriver.models.User
import com.ixnonia.ondemanddriver.utils.SharedPrefs

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Named

@Module(includes = [PausedVehicleModule.LocalDataModule::class])
class PausedVehicleModule {

    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    /**
     * The user is read from SharedPrefs each time it is injected, so the presenter holds the user
     * stored when it was created.
     */
    @Provides @Named("user")
    fun provideUser(sharedPrefs: SharedPrefs): User? = sharedPrefs.getUser()

    /**
     * This is the starting value for the presenter's setter-injected click guard.
     */
    @Provides
    fun provideIsProcessingClick(): Boolean = false

    @Module
    interface LocalDataModule {
        @Binds
        @FragmentScope
        fun bindView(pausedVehicleFragment: PausedVehicleFragment): PausedVehicleContract.View

        @Binds
        @FragmentScope
        fun bindPresenter(pausedVehiclePresenter: PausedVehiclePresenter): PausedVehicleContract.Presenter
    }
}
