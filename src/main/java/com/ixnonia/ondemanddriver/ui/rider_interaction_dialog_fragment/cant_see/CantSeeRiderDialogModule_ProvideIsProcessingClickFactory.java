/*
 * Supplies the processing-click flag for the can't-see-rider presenter by calling the module's
 * provideIsProcessingClick each time. get returns it boxed as a Boolean to meet the Factory type,
 * while the static helper keeps the primitive boolean, which cannot be null.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see;

import dagger.internal.Factory;

public final class CantSeeRiderDialogModule_ProvideIsProcessingClickFactory implements Factory<Boolean> {
  private final CantSeeRiderDialogModule module;

  public CantSeeRiderDialogModule_ProvideIsProcessingClickFactory(
      CantSeeRiderDialogModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsProcessingClick(module);
  }

  public static CantSeeRiderDialogModule_ProvideIsProcessingClickFactory create(
      CantSeeRiderDialogModule module) {
    return new CantSeeRiderDialogModule_ProvideIsProcessingClickFactory(module);
  }

  public static boolean provideIsProcessingClick(CantSeeRiderDialogModule module) {
    return module.provideIsProcessingClick();
  }
}
