/*
 * Creates UserService objects for the dependency graph from four providers: shared preferences,
 * the login and user APIs, and a date-time helper. create stores the providers. Each get() asks
 * each provider once, in constructor order, and passes the values to newInstance. No instance is
 * kept between calls.
 */
package com.ixnonia.ondemanddriver.services;

import com.ixnonia.ondemanddriver.api.LoginApi;
import com.ixnonia.ondemanddriver.api.UserApi;
import com.ixnonia.ondemanddriver.utils.DateTimeUtil;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<DateTimeUtil> datetimeUtilProvider;

  /**
   * The constructor only keeps the providers, so building the factory resolves nothing and cannot
   * fail on a missing dependency.
   */
  public UserService_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<LoginApi> loginApiProvider, Provider<UserApi> userApiProvider,
      Provider<DateTimeUtil> datetimeUtilProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.loginApiProvider = loginApiProvider;
    this.userApiProvider = userApiProvider;
    this.datetimeUtilProvider = datetimeUtilProvider;
  }

  @Override
  public UserService get() {
    // Every call resolves the four providers afresh. A new UserService comes back each time,
    // though the providers themselves may return shared objects.
    return newInstance(sharedPrefsProvider.get(), loginApiProvider.get(), userApiProvider.get(), datetimeUtilProvider.get());
  }

  public static UserService_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<LoginApi> loginApiProvider, Provider<UserApi> userApiProvider,
      Provider<DateTimeUtil> datetimeUtilProvider) {
    return new UserService_Factory(sharedPrefsProvider, loginApiProvider, userApiProvider, datetimeUtilProvider);
  }

  /**
   * The parameter order matches the UserService constructor and is the same order get() uses when
   * it resolves the providers.
   */
  public static UserService newInstance(SharedPrefs sharedPrefs, LoginApi loginApi, UserApi userApi,
      DateTimeUtil datetimeUtil) {
    return new UserService(sharedPrefs, loginApi, userApi, datetimeUtil);
  }
}
