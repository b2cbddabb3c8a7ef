/*
 * Supplies a VehicleStatus by delegating to the MapActiveModule it holds. get and the static
 * method share one path.
 */
package com.ixnonia.ondemanddriver.ui.map_active_fragment;

import com.ixnonia.ondemanddriver.models.VehicleStatus;

import dagger.internal.Factory;

public final class MapActiveModule_ProvideVehicleStatusFactory implements Factory<VehicleStatus> {
  private final MapActiveModule module;

  public MapActiveModule_ProvideVehicleStatusFactory(MapActiveModule module) {
    this.module = module;
  }

  @Override
  public VehicleStatus get() {
    return provideVehicleStatus(module);
  }

  public static MapActiveModule_ProvideVehicleStatusFactory create(MapActiveModule module) {
    return new MapActiveModule_ProvideVehicleStatusFactory(module);
  }

  /**
   * The module's result is returned without a null check, so a null VehicleStatus would pass
   * through to the presenter.
   */
  public static VehicleStatus provideVehicleStatus(MapActiveModule instance) {
    return instance.provideVehicleStatus();
  }
}
