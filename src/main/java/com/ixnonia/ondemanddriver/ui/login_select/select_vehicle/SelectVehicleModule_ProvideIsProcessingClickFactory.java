/*
 * Supplies the starting processing-click flag from SelectVehicleModule as a boxed Boolean, asking
 * the module each time get() is called.
 */
package com.ixnonia.ondemanddriver.ui.login_select.select_vehicle;

import dagger.internal.Factory;

public final class SelectVehicleModule_ProvideIsProcessingClickFactory implements Factory<Boolean> {
  private final SelectVehicleModule module;

  public SelectVehicleModule_ProvideIsProcessingClickFactory(SelectVehicleModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsProcessingClick(module);
  }

  public static SelectVehicleModule_ProvideIsProcessingClickFactory create(
      SelectVehicleModule module) {
    return new SelectVehicleModule_ProvideIsProcessingClickFactory(module);
  }

  /**
   * The primitive return is autoboxed by get(), so no null check applies here.
   */
  public static boolean provideIsProcessingClick(SelectVehicleModule instance) {
    return instance.provideIsProcessingClick();
  }
}
