/*
 * Supplies a Boolean from MainActivityModule.provideIsProcessingClick, needing no inputs beyond
 * the module itself and calling it afresh on every get().
 */
package com.ixnonia.ondemanddriver.ui.main;

import dagger.internal.Factory;

public final class MainActivityModule_ProvideIsProcessingClickFactory implements Factory<Boolean> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideIsProcessingClickFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsProcessingClick(module);
  }

  public static MainActivityModule_ProvideIsProcessingClickFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideIsProcessingClickFactory(module);
  }

  /**
   * Because the return type is primitive, the boxed Boolean handed out by get() is never null.
   */
  public static boolean provideIsProcessingClick(MainActivityModule instance) {
    return instance.provideIsProcessingClick();
  }
}
