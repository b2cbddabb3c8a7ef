/*
 * Supplies the BaseSchedulerProvider for the riders-destination dialog by delegating to the
 * module's provideSchedulerProvider method. The instance get() and the static helper share one
 * code path through the stored module.
 */
package com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination;

import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RidersChooseDestinationDialogModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final RidersChooseDestinationDialogModule module;

  public RidersChooseDestinationDialogModule_ProvideSchedulerProviderFactory(
      RidersChooseDestinationDialogModule module) {
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // Re-invokes the module on each call, so any sharing of one scheduler provider comes from the
    // module or an outer scope.
    return provideSchedulerProvider(module);
  }

  public static RidersChooseDestinationDialogModule_ProvideSchedulerProviderFactory create(
      RidersChooseDestinationDialogModule module) {
    return new RidersChooseDestinationDialogModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseSchedulerProvider provideSchedulerProvider(
      RidersChooseDestinationDialogModule module) {
    // A null result from the module is turned into a NullPointerException here instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(module.provideSchedulerProvider());
  }
}
