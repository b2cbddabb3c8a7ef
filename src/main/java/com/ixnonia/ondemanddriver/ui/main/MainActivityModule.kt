/*
 * Supplies the main screen's dependencies for Dagger. The nested interface binds MainActivity and
 * MainPresenter to the contract types in activity scope. The provider methods give the presenter's
 * other inputs: values read from SharedPrefs at the moment of injection, and fixed starting
 * values.
 */
package com.ixnonia.ondemanddriver.ui.main

import com.ixnonia.ondemanddriver.di.ActivityScope
import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider
import com.ixnonia.ondemanddriver.di.scheduler.SchedulerProvider
import com.ixnonia.ondemanddriver.models.User
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AddWalkUpResult
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.rx.SmartCompositeDisposable
import com.ixnonia.ondemanddriver.utils.SharedPrefs

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Named

@Module(includes = [MainActivityModule.LocalDataModule::class])
class MainActivityModule {

    @Module interface LocalDataModule {
        @Binds @ActivityScope
        fun bindView(mainActivity: MainActivity): MainContract.View
        @Binds @ActivityScope
        fun bindPresenter(presenter: MainPresenter): MainContract.Presenter
    }

    @Provides
    fun provideSmartCompositeDisposable(): SmartCompositeDisposable = SmartCompositeDisposable()

    @Provides
    fun provideSchedulerProvider(): BaseSchedulerProvider = SchedulerProvider()

    @Provides
    fun provideIsNightMode(sharedPrefs: SharedPrefs): Boolean = sharedPrefs.isNightMode

    @Provides
    fun provideAgencyVehicle(sharedPrefs: SharedPrefs): AgencyVehicle? = sharedPrefs.getAgencyVehicle()

    @Provides
    fun provideVehicleStatus(sharedPrefs: SharedPrefs): VehicleStatus = sharedPrefs.getVehicleStatus()

    @Provides
    @Named("user")
    fun provideUser(sharedPrefs: SharedPrefs): User? = sharedPrefs.getUser()

    @Provides
    fun provideAddWalkUpResult() = AddWalkUpResult(emptyList())

    @Provides
    @Named("isProcessing")
    fun provideIsProcessingClick() = false

    /**
     * No status subscription exists at injection time, so the presenter receives null.
     */
    @Provides
    fun provideStatusDisposable(): Disposable? = null

}
