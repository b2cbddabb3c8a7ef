/*
 * Creates a UserService for Dagger from SharedPrefs, LoginApi, UserApi and DateTimeUtil. get()
 * resolves the four providers in that order and passes the values to the static provide method.
 * That method calls ApiModule.INSTANCE and checks the result with checkNotNullFromProvides. Only
 * providers are kept, so the factory holds no UserService between calls.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.api.LoginApi;
import com.ixnonia.ondemanddriver.api.UserApi;
import com.ixnonia.ondemanddriver.services.UserService;
import com.ixnonia.ondemanddriver.utils.DateTimeUtil;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method on each get(); a null result throws NullPointerException here.
 */
public final class ApiModule_ProvideUserService$app_prodReleaseFactory implements Factory<UserService> {
  private final Provider<SharedPrefs> sharedPrefsProvider;
  /**
   * LoginApi and UserApi come from separate providers, and each get() resolves both before the
   * module runs.
   */
  private final Provider<LoginApi> loginApiProvider;
  private final Provider<UserApi> userApiProvider;
  private final Provider<DateTimeUtil> datetimeUtilProvider;

  public ApiModule_ProvideUserService$app_prodReleaseFactory(Provider<SharedPrefs> sharedPrefsProvider, Provider<LoginApi> loginApiProvider, Provider<UserApi> userApiProvider, Provider<DateTimeUtil> datetimeUtilProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.loginApiProvider = loginApiProvider;
    this.userApiProvider = userApiProvider;
    this.datetimeUtilProvider = datetimeUtilProvider;
  }

  @Override
  public UserService get() {
    return provideUserService$app_prodRelease(sharedPrefsProvider.get(), loginApiProvider.get(), userApiProvider.get(), datetimeUtilProvider.get());
  }

  public static ApiModule_ProvideUserService$app_prodReleaseFactory create(Provider<SharedPrefs> sharedPrefsProvider, Provider<LoginApi> loginApiProvider, Provider<UserApi> userApiProvider, Provider<DateTimeUtil> datetimeUtilProvider) {
    return new ApiModule_ProvideUserService$app_prodReleaseFactory(sharedPrefsProvider, loginApiProvider, userApiProvider, datetimeUtilProvider);
  }

  /**
   * Static entry for callers that already hold all four values; the parameter order matches the
   * module method.
   */
  public static UserService provideUserService$app_prodRelease(SharedPrefs sharedPrefs, LoginApi loginApi, UserApi userApi, DateTimeUtil datetimeUtil) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUserService$app_prodRelease(sharedPrefs, loginApi, userApi, datetimeUtil));
  }
}
