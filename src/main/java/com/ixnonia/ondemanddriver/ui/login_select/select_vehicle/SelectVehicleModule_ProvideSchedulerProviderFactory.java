/*
 * Hands out the BaseSchedulerProvider from SelectVehicleModule, calling the module's method again
 * on every get().
 */
package com.ixnonia.ondemanddriver.ui.login_select.select_vehicle;

import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectVehicleModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final SelectVehicleModule module;

  public SelectVehicleModule_ProvideSchedulerProviderFactory(SelectVehicleModule module) {
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static SelectVehicleModule_ProvideSchedulerProviderFactory create(
      SelectVehicleModule module) {
    return new SelectVehicleModule_ProvideSchedulerProviderFactory(module);
  }

  /**
   * A null scheduler provider from the module is rejected here with a NullPointerException rather
   * than failing later when the presenter schedules work.
   */
  public static BaseSchedulerProvider provideSchedulerProvider(SelectVehicleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
