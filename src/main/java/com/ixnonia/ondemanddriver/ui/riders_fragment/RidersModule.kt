/*
 * Wires the riders screen for Dagger: binds the fragment and presenter to their contract
 * interfaces in the fragment scope and supplies the presenter's other dependencies.
 */
package com.ixnonia.ondemanddriver.ui.riders_fragment

import com.ixnonia.ondemanddriver.di.FragmentScope
import com.ixnonia.ondemanddriver.models.User
import com.ixnonia.ondemanddriver.utils.SharedPrefs

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Named

@Module(includes = [RidersModule.LocalDataModule::class])
class RidersModule {

    @Module
    interface LocalDataModule {

        @FragmentScope
        @Binds
        fun bindView(fragment: RidersFragment): RidersContract.View

        @FragmentScope
        @Binds
        fun bindPresenter(presenter: RidersPresenter): RidersContract.Presenter
    }

    @Provides
    fun provideCompositeDisposable(): CompositeDisposable{
        return CompositeDisposable()
    }

    /**
     * Read from SharedPrefs when the presenter is injected, and may be null.
     */
    @Provides
    @Named("user")
    fun provideUser(sharedPrefs: SharedPrefs): User?{
        return sharedPrefs.getUser()
    }

    /**
     * Injected through the presenter's isProcessingClick setter, so each new presenter starts out
     * accepting clicks.
     */
    @Provides
    fun provideIsProcessingClick(): Boolean{
        return false
    }
}
