/*
 * Builds LoginVehicleSelectPresenter instances from three dependencies, the view, SharedPrefs and
 * UserService, each fetched from its own provider. get() resolves the providers and then hands the
 * values to newInstance, which calls the constructor.
 */
package com.ixnonia.ondemanddriver.ui.login_select;

import com.ixnonia.ondemanddriver.services.UserService;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVehicleSelectPresenter_Factory implements Factory<LoginVehicleSelectPresenter> {
  private final Provider<LoginVehicleSelectContract.View> viewProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<UserService> userServiceProvider;

  public LoginVehicleSelectPresenter_Factory(Provider<LoginVehicleSelectContract.View> viewProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<UserService> userServiceProvider) {
    this.viewProvider = viewProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LoginVehicleSelectPresenter get() {
    return newInstance(viewProvider.get(), sharedPrefsProvider.get(), userServiceProvider.get());
  }

  public static LoginVehicleSelectPresenter_Factory create(
      Provider<LoginVehicleSelectContract.View> viewProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<UserService> userServiceProvider) {
    return new LoginVehicleSelectPresenter_Factory(viewProvider, sharedPrefsProvider, userServiceProvider);
  }

  /**
   * Builds the presenter straight from dependencies the caller already holds. The argument order
   * must match the presenter constructor, so this is the one place to update if that constructor
   * changes.
   */
  public static LoginVehicleSelectPresenter newInstance(LoginVehicleSelectContract.View view,
      SharedPrefs sharedPrefs, UserService userService) {
    return new LoginVehicleSelectPresenter(view, sharedPrefs, userService);
  }
}
