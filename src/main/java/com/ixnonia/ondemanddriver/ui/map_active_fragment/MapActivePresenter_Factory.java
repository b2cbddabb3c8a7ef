/*
 * Builds MapActivePresenter objects in two steps. First the constructor receives six dependencies
 * taken from providers, then the processing-click flag is pushed in through the presenter's
 * setter. The seven providers are stored once at construction and queried anew on each get, so
 * every call builds a new presenter. newInstance covers only the constructor step and skips the
 * setter step.
 */
package com.ixnonia.ondemanddriver.ui.map_active_fragment;

import com.ixnonia.ondemanddriver.models.VehicleStatus;
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.services.AgencyService;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MapActivePresenter_Factory implements Factory<MapActivePresenter> {
  private final Provider<MapActiveFragmentContract.View> viewProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AgencyVehicle> agencyVehicleProvider;

  private final Provider<AgencyService> agencyServiceProvider;

  private final Provider<VehicleStatus> vehicleStatusProvider;

  /**
   * This provider is kept apart from the constructor arguments because its value reaches the
   * presenter through setProcessingClick, not through the constructor.
   */
  private final Provider<Boolean> isProcessingClickProvider;

  public MapActivePresenter_Factory(Provider<MapActiveFragmentContract.View> viewProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AgencyVehicle> agencyVehicleProvider, Provider<AgencyService> agencyServiceProvider,
      Provider<VehicleStatus> vehicleStatusProvider,
      Provider<Boolean> isProcessingClickProvider) {
    this.viewProvider = viewProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.agencyVehicleProvider = agencyVehicleProvider;
    this.agencyServiceProvider = agencyServiceProvider;
    this.vehicleStatusProvider = vehicleStatusProvider;
    this.isProcessingClickProvider = isProcessingClickProvider;
  }

  @Override
  public MapActivePresenter get() {
    // Each of the six constructor providers is called exactly once per get. The presenter receives
    // whatever those providers return at this moment.
    MapActivePresenter instance = newInstance(viewProvider.get(), sharedPrefsProvider.get(), compositeDisposableProvider.get(), agencyVehicleProvider.get(), agencyServiceProvider.get(), vehicleStatusProvider.get());
    // Setter injection runs only after the constructor has finished, so code in the constructor
    // cannot see the processing-click value. The step reuses the static method of
    // MapActivePresenter_MembersInjector rather than building an injector object.
    MapActivePresenter_MembersInjector.injectSetProcessingClick(instance, isProcessingClickProvider.get());
    return instance;
  }

  public static MapActivePresenter_Factory create(
      Provider<MapActiveFragmentContract.View> viewProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AgencyVehicle> agencyVehicleProvider,
      Provider<AgencyService> agencyServiceProvider,
      Provider<VehicleStatus> vehicleStatusProvider,
      Provider<Boolean> isProcessingClickProvider) {
    return new MapActivePresenter_Factory(viewProvider, sharedPrefsProvider, compositeDisposableProvider, agencyVehicleProvider, agencyServiceProvider, vehicleStatusProvider, isProcessingClickProvider);
  }

  /**
   * Runs only the constructor, so the processing-click value is not applied to presenters made
   * this way.
   */
  public static MapActivePresenter newInstance(MapActiveFragmentContract.View view,
      SharedPrefs sharedPrefs, CompositeDisposable compositeDisposable,
      AgencyVehicle agencyVehicle, AgencyService agencyService, VehicleStatus vehicleStatus) {
    return new MapActivePresenter(view, sharedPrefs, compositeDisposable, agencyVehicle, agencyService, vehicleStatus);
  }
}
