/*
 * Supplies an AgencyVehicle for the paused map by delegating to the MapPausedModule it holds. get
 * and the static method share the same delegation.
 */
package com.ixnonia.ondemanddriver.ui.map_paused_fragment;

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;

import dagger.internal.Factory;

public final class MapPausedModule_ProvideAgencyVehicleFactory implements Factory<AgencyVehicle> {
  private final MapPausedModule module;

  public MapPausedModule_ProvideAgencyVehicleFactory(MapPausedModule module) {
    this.module = module;
  }

  @Override
  public AgencyVehicle get() {
    return provideAgencyVehicle(module);
  }

  public static MapPausedModule_ProvideAgencyVehicleFactory create(MapPausedModule module) {
    return new MapPausedModule_ProvideAgencyVehicleFactory(module);
  }

  /**
   * The value is returned without a null check, so a null from the module reaches
   * MapPausedPresenter unchanged.
   */
  public static AgencyVehicle provideAgencyVehicle(MapPausedModule instance) {
    return instance.provideAgencyVehicle();
  }
}
