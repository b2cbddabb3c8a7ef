/*
 * Fills the presenter field of an existing ChangeDestinationDialogFragment. injectMembers asks the
 * stored provider for a presenter on every call and passes it to the static injectPresenter, which
 * assigns the field directly with no null check.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeDestinationDialogFragment_MembersInjector implements MembersInjector<ChangeDestinationDialogFragment> {
  private final Provider<ChangeDestinationDialogContract.Presenter> presenterProvider;

  public ChangeDestinationDialogFragment_MembersInjector(
      Provider<ChangeDestinationDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeDestinationDialogFragment> create(
      Provider<ChangeDestinationDialogContract.Presenter> presenterProvider) {
    return new ChangeDestinationDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeDestinationDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can set the field without building this injector; it only assigns and
   * does no other work.
   */
  public static void injectPresenter(ChangeDestinationDialogFragment instance,
      ChangeDestinationDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
