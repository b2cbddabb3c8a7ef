/*
 * Supplies the riders screen's initial processing-click flag by calling
 * RidersModule.provideIsProcessingClick on each get.
 */
package com.ixnonia.ondemanddriver.ui.riders_fragment;

import dagger.internal.Factory;

public final class RidersModule_ProvideIsProcessingClickFactory implements Factory<Boolean> {
  private final RidersModule module;

  public RidersModule_ProvideIsProcessingClickFactory(RidersModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // Autoboxes the module's primitive result, so this factory never yields null.
    return provideIsProcessingClick(module);
  }

  public static RidersModule_ProvideIsProcessingClickFactory create(RidersModule module) {
    return new RidersModule_ProvideIsProcessingClickFactory(module);
  }

  public static boolean provideIsProcessingClick(RidersModule instance) {
    return instance.provideIsProcessingClick();
  }
}
