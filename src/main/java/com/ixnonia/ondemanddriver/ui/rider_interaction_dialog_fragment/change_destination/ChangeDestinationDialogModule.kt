/*
 * Dagger module for the dialog's fragment scope. It binds the fragment and the presenter to their
 * contract types and supplies the presenter's other inputs: a new CompositeDisposable, the agency
 * vehicle from shared preferences, which may be null, and the click flag.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination

import com.ixnonia.ondemanddriver.di.FragmentScope
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.utils.SharedPrefs
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Module(includes = [(ChangeDestinationDialogModule.LocalDataModule::class)])
class ChangeDestinationDialogModule {

    @Module
    interface LocalDataModule {

        @FragmentScope
        @Binds
        fun bindView(
            fragment: ChangeDestinationDialogFragment
        ): ChangeDestinationDialogContract.View

        @FragmentScope
        @Binds
        fun bindPresenter(
            presenter: ChangeDestinationDialogPresenter
        ): ChangeDestinationDialogContract.Presenter

    }

    @Provides
    fun provideCompositeDisposable() = CompositeDisposable()

    @Provides
    fun provideAgencyVehicle(sharedPrefs: SharedPrefs): AgencyVehicle? = sharedPrefs.getAgencyVehicle()

    /**
     * This unqualified Boolean is what the presenter's setter-injected isProcessingClick receives,
     * so the flag starts as false.
     */
    @Provides
    fun provideIsProcessingClick(): Boolean {
        return false
    }
}
