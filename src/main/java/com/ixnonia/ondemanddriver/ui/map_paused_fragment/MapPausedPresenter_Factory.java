/*
 * Builds MapPausedPresenter objects by reading the view, SharedPrefs and AgencyVehicle from three
 * providers and passing them to the presenter's constructor. The providers are stored at
 * construction and queried on each get, so every call yields a new presenter.
 */
package com.ixnonia.ondemanddriver.ui.map_paused_fragment;

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPausedPresenter_Factory implements Factory<MapPausedPresenter> {
  private final Provider<MapPausedFragmentContract.View> viewProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AgencyVehicle> agencyVehicleProvider;

  public MapPausedPresenter_Factory(Provider<MapPausedFragmentContract.View> viewProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AgencyVehicle> agencyVehicleProvider) {
    this.viewProvider = viewProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.agencyVehicleProvider = agencyVehicleProvider;
  }

  @Override
  public MapPausedPresenter get() {
    // Unlike MapActivePresenter_Factory, no setter step follows here. The three provider values go
    // straight to the constructor, and nothing else is injected.
    return newInstance(viewProvider.get(), sharedPrefsProvider.get(), agencyVehicleProvider.get());
  }

  public static MapPausedPresenter_Factory create(
      Provider<MapPausedFragmentContract.View> viewProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AgencyVehicle> agencyVehicleProvider) {
    return new MapPausedPresenter_Factory(viewProvider, sharedPrefsProvider, agencyVehicleProvider);
  }

  public static MapPausedPresenter newInstance(MapPausedFragmentContract.View view,
      SharedPrefs sharedPrefs, AgencyVehicle agencyVehicle) {
    return new MapPausedPresenter(view, sharedPrefs, agencyVehicle);
  }
}
