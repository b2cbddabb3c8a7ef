/*
 * Hands out the CompositeDisposable that LoginDialogModule creates, calling the module's method
 * again on every get().
 */
package com.ixnonia.ondemanddriver.ui.login_select.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class LoginDialogModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final LoginDialogModule module;

  public LoginDialogModule_ProvideCompositeDisposableFactory(LoginDialogModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static LoginDialogModule_ProvideCompositeDisposableFactory create(
      LoginDialogModule module) {
    return new LoginDialogModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
   * missing disposable fails here instead of later inside the presenter.
   */
  public static CompositeDisposable provideCompositeDisposable(LoginDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
