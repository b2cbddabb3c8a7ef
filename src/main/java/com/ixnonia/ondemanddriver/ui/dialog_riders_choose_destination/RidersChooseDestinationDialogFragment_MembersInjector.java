/*
 * Sets the presenter field on the riders-destination dialog fragment from a Provider, meeting
 * Dagger's MembersInjector contract. injectMembers asks the provider for a presenter and passes it
 * to the static injectPresenter, which callers can also use directly when they already hold a
 * presenter.
 */
package com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RidersChooseDestinationDialogFragment_MembersInjector implements MembersInjector<RidersChooseDestinationDialogFragment> {
  private final Provider<RidersChooseDestinationDialogContract.Presenter> presenterProvider;

  public RidersChooseDestinationDialogFragment_MembersInjector(
      Provider<RidersChooseDestinationDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RidersChooseDestinationDialogFragment> create(
      Provider<RidersChooseDestinationDialogContract.Presenter> presenterProvider) {
    return new RidersChooseDestinationDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RidersChooseDestinationDialogFragment instance) {
    // Calls get() on every injection, so whether two fragments share one presenter is decided by
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RidersChooseDestinationDialogFragment instance,
      RidersChooseDestinationDialogContract.Presenter presenter) {
    // Assigns the field directly, so presenter must be non-private and reachable from this
    // package.
    instance.presenter = presenter;
  }
}
