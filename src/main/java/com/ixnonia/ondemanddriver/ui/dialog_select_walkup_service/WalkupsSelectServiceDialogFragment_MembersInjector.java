/*
 * Sets the presenter field on the walk-up service selection dialog fragment from a Provider,
 * meeting Dagger's MembersInjector contract. injectMembers takes a presenter from the provider and
 * passes it to the static injectPresenter, which can also be called directly with a presenter
 * already built.
 */
package com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkupsSelectServiceDialogFragment_MembersInjector implements MembersInjector<WalkupsSelectServiceDialogFragment> {
  private final Provider<WalkupsSelectServiceDialogContract.Presenter> presenterProvider;

  public WalkupsSelectServiceDialogFragment_MembersInjector(
      Provider<WalkupsSelectServiceDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalkupsSelectServiceDialogFragment> create(
      Provider<WalkupsSelectServiceDialogContract.Presenter> presenterProvider) {
    return new WalkupsSelectServiceDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalkupsSelectServiceDialogFragment instance) {
    // Asks the provider on every injection, so presenter sharing depends on how that provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WalkupsSelectServiceDialogFragment instance,
      WalkupsSelectServiceDialogContract.Presenter presenter) {
    // Writes the field directly, which requires presenter to be visible from this package.
    instance.presenter = presenter;
  }
}
