/*
 * Injects a LoginVehicleSelectActivity after it has been constructed. The night-mode flag goes
 * through the base activity's injector, and the presenter is written straight into the activity's
 * presenter field. Each injectMembers call asks both providers again, so whether a single
 * presenter is reused depends on how those providers are scoped.
 */
package com.ixnonia.ondemanddriver.ui.login_select;

import com.ixnonia.ondemanddriver.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginVehicleSelectActivity_MembersInjector implements MembersInjector<LoginVehicleSelectActivity> {
  private final Provider<Boolean> nightModeProvider;

  private final Provider<LoginVehicleSelectContract.Presenter> presenterProvider;

  public LoginVehicleSelectActivity_MembersInjector(
      Provider<Boolean> nightModeProvider,
      Provider<LoginVehicleSelectContract.Presenter> presenterProvider) {
    this.nightModeProvider = nightModeProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginVehicleSelectActivity> create(
      Provider<Boolean> nightModeProvider,
      Provider<LoginVehicleSelectContract.Presenter> presenterProvider) {
      return new LoginVehicleSelectActivity_MembersInjector(nightModeProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginVehicleSelectActivity instance) {
    // Night mode is applied through the base-activity injector before the presenter is assigned,
    // so the base class's setup runs first.
    BaseActivity_MembersInjector.injectSetNightMode(instance, nightModeProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so a caller that already holds a presenter can assign it without a provider; it
   * needs the presenter field to stay visible from this package.
   */
  public static void injectPresenter(LoginVehicleSelectActivity instance,
      LoginVehicleSelectContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
