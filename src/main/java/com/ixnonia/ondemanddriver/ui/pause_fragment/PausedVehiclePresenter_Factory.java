/*
 * Builds a PausedVehiclePresenter in two stages: constructor arguments first, then member
 * injection. get pulls the view, SharedPrefs, AgencyService and CompositeDisposable from their
 * providers and constructs through newInstance. It then uses
 * PausedVehiclePresenter_MembersInjector's static helpers to assign the user and call
 * setProcessingClick. Every get pulls fresh values from all six providers.
 */
package com.ixnonia.ondemanddriver.ui.pause_fragment;

import com.ixnonia.ondemanddriver.models.User;
import com.ixnonia.ondemanddriver.services.AgencyService;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PausedVehiclePresenter_Factory implements Factory<PausedVehiclePresenter> {
  /**
   * Of the six providers, the first four feed the constructor and the last two, userProvider and
   * isProcessingClickProvider, feed injection after construction.
   */
  private final Provider<PausedVehicleContract.View> viewProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AgencyService> agencyServiceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<User> userProvider;

  private final Provider<Boolean> isProcessingClickProvider;

  public PausedVehiclePresenter_Factory(Provider<PausedVehicleContract.View> viewProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AgencyService> agencyServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<User> userProvider,
      Provider<Boolean> isProcessingClickProvider) {
    this.viewProvider = viewProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.agencyServiceProvider = agencyServiceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userProvider = userProvider;
    this.isProcessingClickProvider = isProcessingClickProvider;
  }

  @Override
  public PausedVehiclePresenter get() {
    PausedVehiclePresenter instance = newInstance(viewProvider.get(), sharedPrefsProvider.get(), agencyServiceProvider.get(), compositeDisposableProvider.get());
    // The constructor has already returned when user is assigned, so constructor code cannot rely
    // on the injected User.
    PausedVehiclePresenter_MembersInjector.injectUser(instance, userProvider.get());
    // The Boolean from the provider is unboxed to the primitive boolean that
    // injectSetProcessingClick takes.
    PausedVehiclePresenter_MembersInjector.injectSetProcessingClick(instance, isProcessingClickProvider.get());
    return instance;
  }

  public static PausedVehiclePresenter_Factory create(
      Provider<PausedVehicleContract.View> viewProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AgencyService> agencyServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<User> userProvider,
      Provider<Boolean> isProcessingClickProvider) {
    return new PausedVehiclePresenter_Factory(viewProvider, sharedPrefsProvider, agencyServiceProvider, compositeDisposableProvider, userProvider, isProcessingClickProvider);
  }

  /**
   * Performs only the constructor step; a presenter made here has neither user nor the
   * processing-click flag applied until the injector helpers are called.
   */
  public static PausedVehiclePresenter newInstance(PausedVehicleContract.View view,
      SharedPrefs sharedPrefs, AgencyService agencyService,
      CompositeDisposable compositeDisposable) {
    return new PausedVehiclePresenter(view, sharedPrefs, agencyService, compositeDisposable);
  }
}
