/*
 * A Dagger module for the can't-see dialog: each injection gets a new CompositeDisposable, the
 * agency vehicle read from shared prefs (possibly null), and a Boolean that is false. The nested
 * module binds the fragment as the contract View and the presenter class as the contract
 * Presenter, both in fragment scope.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see

import com.ixnonia.ondemanddriver.di.FragmentScope
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.utils.SharedPrefs
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Module(includes = [CantSeeRiderDialogModule.LocalDataModule::class])
class CantSeeRiderDialogModule {

    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
    fun provideAgencyVehicle(sharedPrefs: SharedPrefs): AgencyVehicle? {
        return sharedPrefs.getAgencyVehicle()
    }

    @Provides
    fun provideIsProcessingClick(): Boolean {
        return false
    }

    @Module
    interface LocalDataModule {

        @FragmentScope
        @Binds
        fun bindView(fragment: CantSeeRiderDialogFragment): CantSeeRiderDialogContract.View

        @FragmentScope
        @Binds
        fun bindPresenter(presenter: CantSeeRiderDialogPresenter): CantSeeRiderDialogContract.Presenter
    }
}
