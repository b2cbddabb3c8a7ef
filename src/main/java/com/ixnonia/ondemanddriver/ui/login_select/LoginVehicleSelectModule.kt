/*
 * Dagger wiring for the login and vehicle-selection screen. It binds the activity as the
 * contract's View and the presenter class as its Presenter, both in activity scope, and provides
 * the stored night-mode flag as a Boolean.
 */
package com.ixnonia.ondemanddriver.ui.login_select

import com.ixnonia.ondemanddriver.di.ActivityScope
import com.ixnonia.ondemanddriver.utils.SharedPrefs
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [LoginVehicleSelectModule.LocalDataModule::class])
class LoginVehicleSelectModule {

    @Provides
    fun provideIsNightMode(sharedPrefs: SharedPrefs): Boolean {
        return sharedPrefs.isNightMode
    }

    @Module
    interface LocalDataModule {

        @ActivityScope
        @Binds
        fun bindView(loginVehicleSelectActivity: LoginVehicleSelectActivity): LoginVehicleSelectContract.View

        @ActivityScope
        @Binds
        fun bindPresenter(presenter: LoginVehicleSelectPresenter): LoginVehicleSelectContract.Presenter
    }
}
