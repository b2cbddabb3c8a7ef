/*
 * Sets the presenter field on a SelectVehicleFragment, taking a presenter from its provider on
 * each injectMembers call.
 */
package com.ixnonia.ondemanddriver.ui.login_select.select_vehicle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectVehicleFragment_MembersInjector implements MembersInjector<SelectVehicleFragment> {
  private final Provider<SelectVehicleContract.Presenter> presenterProvider;

  public SelectVehicleFragment_MembersInjector(
      Provider<SelectVehicleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectVehicleFragment> create(
      Provider<SelectVehicleContract.Presenter> presenterProvider) {
      return new SelectVehicleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectVehicleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay visible from this package. A caller that
   * already holds a presenter can use it without a provider.
   */
  public static void injectPresenter(SelectVehicleFragment instance,
      SelectVehicleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
