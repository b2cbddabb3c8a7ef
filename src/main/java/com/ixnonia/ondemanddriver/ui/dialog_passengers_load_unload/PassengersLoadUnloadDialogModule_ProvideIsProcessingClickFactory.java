/*
 * Supplies the Boolean bound for the dialog's processing-click flag by calling
 * PassengersLoadUnloadDialogModule.provideIsProcessingClick on each get().
 */
package com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload;

import dagger.internal.Factory;

public final class PassengersLoadUnloadDialogModule_ProvideIsProcessingClickFactory implements Factory<Boolean> {
  private final PassengersLoadUnloadDialogModule module;

  public PassengersLoadUnloadDialogModule_ProvideIsProcessingClickFactory(
      PassengersLoadUnloadDialogModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive boolean returned below is autoboxed here to satisfy Factory<Boolean>.
    return provideIsProcessingClick(module);
  }

  public static PassengersLoadUnloadDialogModule_ProvideIsProcessingClickFactory create(
      PassengersLoadUnloadDialogModule module) {
    return new PassengersLoadUnloadDialogModule_ProvideIsProcessingClickFactory(module);
  }

  /**
   * Returns a primitive, so no null can arise and no not-null check is needed.
   */
  public static boolean provideIsProcessingClick(PassengersLoadUnloadDialogModule instance) {
    return instance.provideIsProcessingClick();
  }
}
