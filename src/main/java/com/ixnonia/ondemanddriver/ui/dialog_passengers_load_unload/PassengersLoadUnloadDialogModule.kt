/*
 * Dagger module that supplies the load/unload presenter's inputs: a new CompositeDisposable, an
 * empty walk-up request list, the agency vehicle read from SharedPrefs and a processing flag that
 * starts false. Its nested module binds the presenter and view interfaces to the concrete classes,
 * both with FragmentScope.
 */
package com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload

import com.ixnonia.ondemanddriver.di.FragmentScope
import com.ixnonia.ondemanddriver.models.AddWalkUpsRequest
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.utils.SharedPrefs
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Named

@Module(includes = [PassengersLoadUnloadDialogModule.LocalDataModule::class])
class PassengersLoadUnloadDialogModule {

    /**
     * Unscoped, so each injection point gets its own new instance.
     */
    @Provides fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    @Named("addWalkUpRequests")
    fun provideAddWalkUpRequests() = ArrayList<AddWalkUpsRequest>()

    /**
     * Read from SharedPrefs each time it is injected; the type allows null.
     */
    @Provides fun provideAgencyVehicle(sharedPrefs: SharedPrefs): AgencyVehicle? = sharedPrefs.getAgencyVehicle()

    /**
     * The processing flag always starts false for a new presenter.
     */
    @Provides
    @Named("isProcessing")
    fun provideIsProcessingClick() = false

    @Module
    interface LocalDataModule {

        @FragmentScope
        @Binds
        fun bindPresenter(presenter: PassengersLoadUnloadDialogPresenter): PassengersLoadUnloadDialogContract.Presenter

        /**
         * Binds the fragment itself as the View, so the presenter calls back the same instance
         * that holds it.
         */
        @FragmentScope
        @Binds
        fun bindView(fragment: PassengersLoadUnloadDialogFragment): PassengersLoadUnloadDialogContract.View
    }
}
