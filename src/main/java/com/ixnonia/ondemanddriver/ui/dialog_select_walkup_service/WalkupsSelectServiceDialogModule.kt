/*
 * Binds this fragment as the contract view and the concrete presenter as the contract presenter,
 * both fragment-scoped. The presenter's constructor therefore receives the same fragment instance
 * as its view.
 */
package com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service

import com.ixnonia.ondemanddriver.di.FragmentScope

import dagger.Binds
import dagger.Module

@Module(includes = [(WalkupsSelectServiceDialogModule.LocalDataModule::class)])
class WalkupsSelectServiceDialogModule {
    @Module
    interface LocalDataModule {
        @Binds @FragmentScope fun bindView(fragment: WalkupsSelectServiceDialogFragment)
                : WalkupsSelectServiceDialogContract.View
        @Binds @FragmentScope fun bindPresenter(presenter: WalkupsSelectServiceDialogPresenter)
                : WalkupsSelectServiceDialogContract.Presenter
    }
}
