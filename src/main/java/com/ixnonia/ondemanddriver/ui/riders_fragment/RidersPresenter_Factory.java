/*
 * Builds a RidersPresenter. get constructs it from the view, SharedPrefs, AgencyService and
 * CompositeDisposable through newInstance. It then applies the two post-construction injections
 * from RidersPresenter_MembersInjector: the user field is assigned, and after that the flag goes
 * through setProcessingClick. Because both steps happen after the constructor returns, neither
 * value is available inside the constructor. Every get consults all six providers again.
 */
package com.ixnonia.ondemanddriver.ui.riders_fragment;

import com.ixnonia.ondemanddriver.models.User;
import com.ixnonia.ondemanddriver.services.AgencyService;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RidersPresenter_Factory implements Factory<RidersPresenter> {
  private final Provider<RidersContract.View> viewProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AgencyService> agencyServiceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<User> userProvider;

  private final Provider<Boolean> processingClickProvider;

  public RidersPresenter_Factory(Provider<RidersContract.View> viewProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AgencyService> agencyServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<User> userProvider, Provider<Boolean> processingClickProvider) {
    this.viewProvider = viewProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.agencyServiceProvider = agencyServiceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userProvider = userProvider;
    this.processingClickProvider = processingClickProvider;
  }

  @Override
  public RidersPresenter get() {
    RidersPresenter instance = newInstance(viewProvider.get(), sharedPrefsProvider.get(), agencyServiceProvider.get(), compositeDisposableProvider.get());
    // User is set before the flag, which is the same order injectMembers uses in the injector.
    // Keep both paths in step if this order changes.
    RidersPresenter_MembersInjector.injectUser(instance, userProvider.get());
    // The provider's Boolean is unboxed for the boolean parameter, so a null value would throw
    // here.
    RidersPresenter_MembersInjector.injectSetProcessingClick(instance, processingClickProvider.get());
    return instance;
  }

  public static RidersPresenter_Factory create(Provider<RidersContract.View> viewProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AgencyService> agencyServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<User> userProvider, Provider<Boolean> processingClickProvider) {
    return new RidersPresenter_Factory(viewProvider, sharedPrefsProvider, agencyServiceProvider, compositeDisposableProvider, userProvider, processingClickProvider);
  }

  /**
   * Calls the constructor only: neither user nor the processing-click flag is set. Direct callers
   * must apply both injections themselves.
   */
  public static RidersPresenter newInstance(RidersContract.View view, SharedPrefs sharedPrefs,
      AgencyService agencyService, CompositeDisposable compositeDisposable) {
    return new RidersPresenter(view, sharedPrefs, agencyService, compositeDisposable);
  }
}
