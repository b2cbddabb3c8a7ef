/*
 * Sets the presenter field on a LoginDialogFragment, taking a presenter from its provider on each
 * injectMembers call.
 */
package com.ixnonia.ondemanddriver.ui.login_select.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginDialogFragment_MembersInjector implements MembersInjector<LoginDialogFragment> {
  private final Provider<LoginDialogContract.Presenter> presenterProvider;

  public LoginDialogFragment_MembersInjector(
      Provider<LoginDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginDialogFragment> create(
      Provider<LoginDialogContract.Presenter> presenterProvider) {
      return new LoginDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay visible from this package. Callers that
   * already hold a presenter can use it without a provider.
   */
  public static void injectPresenter(LoginDialogFragment instance,
      LoginDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
