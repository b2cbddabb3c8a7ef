/*
 * Supplies the initial processing-click flag from the module's provideIsProcessingClick. get boxes
 * it into a Boolean to satisfy the Factory type, while the static method keeps it a primitive that
 * can never be null.
 */
package com.ixnonia.ondemanddriver.ui.pause_fragment;

import dagger.internal.Factory;

public final class PausedVehicleModule_ProvideIsProcessingClickFactory implements Factory<Boolean> {
  private final PausedVehicleModule module;

  public PausedVehicleModule_ProvideIsProcessingClickFactory(PausedVehicleModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsProcessingClick(module);
  }

  public static PausedVehicleModule_ProvideIsProcessingClickFactory create(
      PausedVehicleModule module) {
    return new PausedVehicleModule_ProvideIsProcessingClickFactory(module);
  }

  public static boolean provideIsProcessingClick(PausedVehicleModule module) {
    return module.provideIsProcessingClick();
  }
}
