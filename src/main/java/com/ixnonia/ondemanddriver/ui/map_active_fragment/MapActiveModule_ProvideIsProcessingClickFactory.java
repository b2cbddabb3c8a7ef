/*
 * Supplies the processing-click Boolean by delegating to the held MapActiveModule, with no other
 * inputs.
 */
package com.ixnonia.ondemanddriver.ui.map_active_fragment;

import dagger.internal.Factory;

public final class MapActiveModule_ProvideIsProcessingClickFactory implements Factory<Boolean> {
  private final MapActiveModule module;

  public MapActiveModule_ProvideIsProcessingClickFactory(MapActiveModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsProcessingClick(module);
  }

  public static MapActiveModule_ProvideIsProcessingClickFactory create(MapActiveModule module) {
    return new MapActiveModule_ProvideIsProcessingClickFactory(module);
  }

  /**
   * The primitive boolean returned here is autoboxed by get into the Boolean that Factory expects.
   */
  public static boolean provideIsProcessingClick(MapActiveModule instance) {
    return instance.provideIsProcessingClick();
  }
}
