/*
 * Dagger module that wires the destination dialog. It binds the fragment as the View and the
 * presenter as the Presenter in fragment scope. It also provides a disposable container, the
 * vehicle stored in shared preferences, a subject for text changes and a scheduler provider.
 */
package com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination

import com.ixnonia.ondemanddriver.di.FragmentScope
import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider
import com.ixnonia.ondemanddriver.di.scheduler.SchedulerProvider
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.utils.SharedPrefs

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

@Module(includes = [RidersChooseDestinationDialogModule.LocalDataModule::class])
class RidersChooseDestinationDialogModule {

    /**
     * Unscoped, so each injection point gets its own CompositeDisposable rather than a shared one.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    /**
     * The result is nullable, so injection sites must declare AgencyVehicle?; the value is read
     * from preferences again on every injection.
     */
    @Provides
    fun provideAgencyVehicle(sharedPrefs: SharedPrefs): AgencyVehicle? {
        return sharedPrefs.getAgencyVehicle()
    }

    /**
     * BehaviorSubject replays its latest value to each new subscriber. Being unscoped, every
     * injection point receives a separate subject.
     */
    @Provides
    fun provideTextChangeSubject(): BehaviorSubject<String> {
        return BehaviorSubject.create()
    }

    @Module
    interface LocalDataModule {
        @Binds
        @FragmentScope
        fun bindView(fragment: RidersChooseDestinationDialogFragment): RidersChooseDestinationDialogContract.View

        @Binds
        @FragmentScope
        fun bindPresenter(presenter: RidersChooseDestinationDialogPresenter): RidersChooseDestinationDialogContract.Presenter
    }

    /**
     * Unscoped, so every request creates a new SchedulerProvider.
     */
    @Provides
    fun provideSchedulerProvider(): BaseSchedulerProvider {
        return SchedulerProvider()
    }
}
