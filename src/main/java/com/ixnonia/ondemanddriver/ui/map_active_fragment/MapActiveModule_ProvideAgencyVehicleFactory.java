/*
 * Supplies an AgencyVehicle by delegating to the MapActiveModule it holds. Both get and the static
 * provideAgencyVehicle end in the module's provideAgencyVehicle call.
 */
package com.ixnonia.ondemanddriver.ui.map_active_fragment;

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;

import dagger.internal.Factory;

public final class MapActiveModule_ProvideAgencyVehicleFactory implements Factory<AgencyVehicle> {
  private final MapActiveModule module;

  public MapActiveModule_ProvideAgencyVehicleFactory(MapActiveModule module) {
    this.module = module;
  }

  @Override
  public AgencyVehicle get() {
    return provideAgencyVehicle(module);
  }

  public static MapActiveModule_ProvideAgencyVehicleFactory create(MapActiveModule module) {
    return new MapActiveModule_ProvideAgencyVehicleFactory(module);
  }

  /**
   * No null check is applied here, so whatever the module returns, null included, reaches the
   * caller unchanged.
   */
  public static AgencyVehicle provideAgencyVehicle(MapActiveModule instance) {
    return instance.provideAgencyVehicle();
  }
}
