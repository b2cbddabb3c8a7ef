/*
 * Applies the one non-constructor setting of a CantSeeRiderDialogPresenter by unboxing the flag
 * from isProcessingClickProvider and passing it to setProcessingClick.
 * CantSeeRiderDialogPresenter_Factory.get calls the static injectSetProcessingClick directly after
 * construction, so both paths run the same setter.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CantSeeRiderDialogPresenter_MembersInjector implements MembersInjector<CantSeeRiderDialogPresenter> {
  private final Provider<Boolean> isProcessingClickProvider;

  public CantSeeRiderDialogPresenter_MembersInjector(
      Provider<Boolean> isProcessingClickProvider) {
    this.isProcessingClickProvider = isProcessingClickProvider;
  }

  public static MembersInjector<CantSeeRiderDialogPresenter> create(
      Provider<Boolean> isProcessingClickProvider) {
    return new CantSeeRiderDialogPresenter_MembersInjector(isProcessingClickProvider);
  }

  @Override
  public void injectMembers(CantSeeRiderDialogPresenter instance) {
    injectSetProcessingClick(instance, isProcessingClickProvider.get());
  }

  /**
   * A null Boolean from the provider would throw NullPointerException at the unboxing in
   * injectMembers, before this method runs.
   */
  public static void injectSetProcessingClick(CantSeeRiderDialogPresenter instance,
      boolean setProcessingClick) {
    instance.setProcessingClick(setProcessingClick);
  }
}
