/*
 * Hands the Dagger graph a BaseSchedulerProvider by calling
 * MainActivityModule.provideSchedulerProvider on each get(); the module needs no other
 * dependencies to build it.
 */
package com.ixnonia.ondemanddriver.ui.main;

import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideSchedulerProviderFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static MainActivityModule_ProvideSchedulerProviderFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseSchedulerProvider provideSchedulerProvider(MainActivityModule instance) {
    // If the module returns null, checkNotNullFromProvides throws here, at injection time, rather
    // than later when a consumer first uses the scheduler provider.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
