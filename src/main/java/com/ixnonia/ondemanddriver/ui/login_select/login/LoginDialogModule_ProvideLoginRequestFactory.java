/*
 * Supplies the LoginRequest from LoginDialogModule and asks the module for it on each get().
 */
package com.ixnonia.ondemanddriver.ui.login_select.login;

import com.ixnonia.ondemanddriver.models.LoginRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginDialogModule_ProvideLoginRequestFactory implements Factory<LoginRequest> {
  private final LoginDialogModule module;

  public LoginDialogModule_ProvideLoginRequestFactory(LoginDialogModule module) {
    this.module = module;
  }

  @Override
  public LoginRequest get() {
    return provideLoginRequest(module);
  }

  public static LoginDialogModule_ProvideLoginRequestFactory create(LoginDialogModule module) {
    return new LoginDialogModule_ProvideLoginRequestFactory(module);
  }

  /**
   * A null LoginRequest from the module is rejected here with a NullPointerException and never
   * reaches the presenter.
   */
  public static LoginRequest provideLoginRequest(LoginDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRequest());
  }
}
