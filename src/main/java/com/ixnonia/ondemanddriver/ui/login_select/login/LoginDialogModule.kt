/*
 * Supplies the login dialog's graph: a fresh LoginRequest and CompositeDisposable per injection,
 * and fragment-scoped bindings that hand the fragment itself to the presenter as its view.
 */
package com.ixnonia.ondemanddriver.ui.login_select.login

import com.ixnonia.ondemanddriver.di.FragmentScope
import com.ixnonia.ondemanddriver.models.LoginRequest
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Module(includes = [LoginDialogModule.LocalDataModule::class])
class LoginDialogModule {

    @Provides
    fun provideLoginRequest(): LoginRequest {
        return LoginRequest()
    }

    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Module
    interface LocalDataModule {
        @Binds
        @FragmentScope
        fun bindView(fragment: LoginDialogFragment): LoginDialogContract.View

        @Binds
        @FragmentScope
        fun bindPresenter(presenter: LoginDialogPresenter): LoginDialogContract.Presenter
    }
}
