/*
 * Fills the presenter field of a PausedVehicleFragment with a PausedVehicleContract.Presenter,
 * either through injectMembers, which draws one from presenterProvider, or through the static
 * injectPresenter with a presenter already in hand.
 */
package com.ixnonia.ondemanddriver.ui.pause_fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PausedVehicleFragment_MembersInjector implements MembersInjector<PausedVehicleFragment> {
  private final Provider<PausedVehicleContract.Presenter> presenterProvider;

  public PausedVehicleFragment_MembersInjector(
      Provider<PausedVehicleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PausedVehicleFragment> create(
      Provider<PausedVehicleContract.Presenter> presenterProvider) {
    return new PausedVehicleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PausedVehicleFragment instance) {
    // A new get is made on every injectMembers call, so whether two fragments share a presenter
    // depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PausedVehicleFragment instance,
      PausedVehicleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
