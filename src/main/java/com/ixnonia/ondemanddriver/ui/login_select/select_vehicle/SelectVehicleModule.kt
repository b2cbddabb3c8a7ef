/*
 * Supplies the vehicle-selection presenter's dependencies and binds the presenter and this
 * fragment to their contract interfaces within the fragment scope, so the fragment and presenter
 * share one pair of instances.
 */
package com.ixnonia.ondemanddriver.ui.login_select.select_vehicle

import com.ixnonia.ondemanddriver.di.FragmentScope
import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider
import com.ixnonia.ondemanddriver.di.scheduler.SchedulerProvider
import com.ixnonia.ondemanddriver.models.User
import com.ixnonia.ondemanddriver.utils.SharedPrefs
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Named

@Module(includes = [SelectVehicleModule.LocalDataModule::class])
class SelectVehicleModule {

    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    fun provideSchedulerProvider(): BaseSchedulerProvider = SchedulerProvider()

    @Provides
    @Named("user")
    fun provideUser(sharedPrefs: SharedPrefs): User? = sharedPrefs.getUser()

    @Provides
    fun provideIsProcessingClick(): Boolean = false

    @Module
    interface LocalDataModule {

        @FragmentScope
        @Binds
        fun bindPresenter(presenter: SelectVehiclePresenter): SelectVehicleContract.Presenter

        @FragmentScope
        @Binds
        fun bindView(fragment: SelectVehicleFragment): SelectVehicleContract.View
    }
}
