/*
 * Supplies the module's initial processing-click flag for injection, calling
 * ChangeDestinationDialogModule.provideIsProcessingClick on each get.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination;

import dagger.internal.Factory;

public final class ChangeDestinationDialogModule_ProvideIsProcessingClickFactory implements Factory<Boolean> {
  private final ChangeDestinationDialogModule module;

  public ChangeDestinationDialogModule_ProvideIsProcessingClickFactory(
      ChangeDestinationDialogModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to satisfy Factory<Boolean>, so this factory never yields
    // null.
    return provideIsProcessingClick(module);
  }

  public static ChangeDestinationDialogModule_ProvideIsProcessingClickFactory create(
      ChangeDestinationDialogModule module) {
    return new ChangeDestinationDialogModule_ProvideIsProcessingClickFactory(module);
  }

  public static boolean provideIsProcessingClick(ChangeDestinationDialogModule instance) {
    return instance.provideIsProcessingClick();
  }
}
