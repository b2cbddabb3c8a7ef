/*
 * Constructs LoginDialogPresenter from four dependencies: the dialog's view, a LoginRequest,
 * UserService and a CompositeDisposable. get() fetches each one from its provider and passes them
 * to newInstance, so both paths share the same constructor call. Whether every presenter gets its
 * own LoginRequest and disposable container depends on what those providers return.
 */
package com.ixnonia.ondemanddriver.ui.login_select.login;

import com.ixnonia.ondemanddriver.models.LoginRequest;
import com.ixnonia.ondemanddriver.services.UserService;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginDialogPresenter_Factory implements Factory<LoginDialogPresenter> {
  private final Provider<LoginDialogContract.View> viewProvider;

  private final Provider<LoginRequest> loginRequestProvider;

  private final Provider<UserService> serviceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoginDialogPresenter_Factory(Provider<LoginDialogContract.View> viewProvider,
      Provider<LoginRequest> loginRequestProvider, Provider<UserService> serviceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.loginRequestProvider = loginRequestProvider;
    this.serviceProvider = serviceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoginDialogPresenter get() {
    return newInstance(viewProvider.get(), loginRequestProvider.get(), serviceProvider.get(), compositeDisposableProvider.get());
  }

  public static LoginDialogPresenter_Factory create(Provider<LoginDialogContract.View> viewProvider,
      Provider<LoginRequest> loginRequestProvider, Provider<UserService> serviceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoginDialogPresenter_Factory(viewProvider, loginRequestProvider, serviceProvider, compositeDisposableProvider);
  }

  /**
   * The argument order mirrors the presenter constructor. get() also goes through this method, so
   * a constructor change only needs updating here and in the provider fields.
   */
  public static LoginDialogPresenter newInstance(LoginDialogContract.View view,
      LoginRequest loginRequest, UserService service, CompositeDisposable compositeDisposable) {
    return new LoginDialogPresenter(view, loginRequest, service, compositeDisposable);
  }
}
