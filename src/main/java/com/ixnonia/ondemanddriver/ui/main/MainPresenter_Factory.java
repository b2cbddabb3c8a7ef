/*
 * Creates MainPresenter instances for Dagger in two stages. First, get() resolves eleven
 * dependencies and passes them to the constructor: the view, SharedPrefs, the user, agency and
 * location services, vehicle data, two disposables, the walk-up result and a scheduler provider.
 * It then sets the isProcessingClick flag and the user through MainPresenter_MembersInjector. The
 * thirteen providers are stored at construction and each is queried once per get() call, so every
 * call yields a new presenter built from freshly requested arguments. newInstance and create
 * expose the construction steps separately.
 */
package com.ixnonia.ondemanddriver.ui.main;

import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider;
import com.ixnonia.ondemanddriver.models.User;
import com.ixnonia.ondemanddriver.models.VehicleStatus;
import com.ixnonia.ondemanddriver.models.local.AddWalkUpResult;
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.rx.SmartCompositeDisposable;
import com.ixnonia.ondemanddriver.services.AgencyService;
import com.ixnonia.ondemanddriver.services.LocationService;
import com.ixnonia.ondemanddriver.services.UserService;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.View> viewProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AgencyService> agencyServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<AgencyVehicle> agencyVehicleProvider;

  private final Provider<VehicleStatus> vehicleStatusProvider;

  private final Provider<SmartCompositeDisposable> smartCompositeDisposableProvider;

  private final Provider<Disposable> statusDisposableProvider;

  private final Provider<AddWalkUpResult> addWalkUpResultProvider;

  /**
   * Supplies the BaseSchedulerProvider passed as the last constructor argument.
   */
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * This provider and userProvider feed no constructor parameter; get() applies their values after
   * construction as member injections.
   */
  private final Provider<Boolean> isProcessingClickProvider;

  private final Provider<User> userProvider;

  public MainPresenter_Factory(Provider<MainContract.View> viewProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<UserService> userServiceProvider,
      Provider<AgencyService> agencyServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<AgencyVehicle> agencyVehicleProvider,
      Provider<VehicleStatus> vehicleStatusProvider,
      Provider<SmartCompositeDisposable> smartCompositeDisposableProvider,
      Provider<Disposable> statusDisposableProvider,
      Provider<AddWalkUpResult> addWalkUpResultProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<Boolean> isProcessingClickProvider, Provider<User> userProvider) {
    this.viewProvider = viewProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.userServiceProvider = userServiceProvider;
    this.agencyServiceProvider = agencyServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.agencyVehicleProvider = agencyVehicleProvider;
    this.vehicleStatusProvider = vehicleStatusProvider;
    this.smartCompositeDisposableProvider = smartCompositeDisposableProvider;
    this.statusDisposableProvider = statusDisposableProvider;
    this.addWalkUpResultProvider = addWalkUpResultProvider;
    this.schedulerProvider = schedulerProvider;
    this.isProcessingClickProvider = isProcessingClickProvider;
    this.userProvider = userProvider;
  }

  @Override
  public MainPresenter get() {
    // The provider order here must match newInstance's parameter order: view, preferences, the
    // three services, vehicle, status, the two disposables, the walk-up result, then the scheduler
    // provider.
    MainPresenter instance = newInstance(viewProvider.get(), sharedPrefsProvider.get(), userServiceProvider.get(), agencyServiceProvider.get(), locationServiceProvider.get(), agencyVehicleProvider.get(), vehicleStatusProvider.get(), smartCompositeDisposableProvider.get(), statusDisposableProvider.get(), addWalkUpResultProvider.get(), schedulerProvider.get());
    // Member injection happens only after the constructor returns, so code inside the
    // MainPresenter constructor cannot rely on isProcessingClick or user being set yet.
    MainPresenter_MembersInjector.injectIsProcessingClick(instance, isProcessingClickProvider.get());
    // Calls the static injector methods rather than a MainPresenter_MembersInjector instance, so
    // no injector object is allocated per presenter.
    MainPresenter_MembersInjector.injectUser(instance, userProvider.get());
    return instance;
  }

  /**
   * Only wraps the thirteen providers; nothing is resolved until get() is called, so creating the
   * factory requests no dependencies.
   */
  public static MainPresenter_Factory create(Provider<MainContract.View> viewProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<UserService> userServiceProvider,
      Provider<AgencyService> agencyServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<AgencyVehicle> agencyVehicleProvider,
      Provider<VehicleStatus> vehicleStatusProvider,
      Provider<SmartCompositeDisposable> smartCompositeDisposableProvider,
      Provider<Disposable> statusDisposableProvider,
      Provider<AddWalkUpResult> addWalkUpResultProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<Boolean> isProcessingClickProvider, Provider<User> userProvider) {
    return new MainPresenter_Factory(viewProvider, sharedPrefsProvider, userServiceProvider, agencyServiceProvider, locationServiceProvider, agencyVehicleProvider, vehicleStatusProvider, smartCompositeDisposableProvider, statusDisposableProvider, addWalkUpResultProvider, schedulerProvider, isProcessingClickProvider, userProvider);
  }

  /**
   * Builds a presenter from already-resolved values but skips the member injection that get()
   * performs, so callers using it directly must set isProcessingClick and user themselves.
   */
  public static MainPresenter newInstance(MainContract.View view, SharedPrefs sharedPrefs,
      UserService userService, AgencyService agencyService, LocationService locationService,
      AgencyVehicle agencyVehicle, VehicleStatus vehicleStatus,
      SmartCompositeDisposable smartCompositeDisposable, Disposable statusDisposable,
      AddWalkUpResult resetResult, BaseSchedulerProvider schedulerProvider) {
    // The walk-up result arrives under the parameter name resetResult and is passed to the
    // constructor by position, in the same order as the signature.
    return new MainPresenter(view, sharedPrefs, userService, agencyService, locationService, agencyVehicle, vehicleStatus, smartCompositeDisposable, statusDisposable, resetResult, schedulerProvider);
  }
}
