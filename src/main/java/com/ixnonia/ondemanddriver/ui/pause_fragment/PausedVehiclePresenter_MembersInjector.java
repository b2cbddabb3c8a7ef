/*
 * Sets the two non-constructor members of a PausedVehiclePresenter: the user field directly and
 * the processing-click state through setProcessingClick. injectMembers draws both from providers
 * in that order. The static helpers are also called by PausedVehiclePresenter_Factory.get, so
 * changing their signatures affects both paths.
 */
package com.ixnonia.ondemanddriver.ui.pause_fragment;

import com.ixnonia.ondemanddriver.models.User;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PausedVehiclePresenter_MembersInjector implements MembersInjector<PausedVehiclePresenter> {
  private final Provider<User> userProvider;

  private final Provider<Boolean> isProcessingClickProvider;

  public PausedVehiclePresenter_MembersInjector(Provider<User> userProvider,
      Provider<Boolean> isProcessingClickProvider) {
    this.userProvider = userProvider;
    this.isProcessingClickProvider = isProcessingClickProvider;
  }

  public static MembersInjector<PausedVehiclePresenter> create(Provider<User> userProvider,
      Provider<Boolean> isProcessingClickProvider) {
    return new PausedVehiclePresenter_MembersInjector(userProvider, isProcessingClickProvider);
  }

  @Override
  public void injectMembers(PausedVehiclePresenter instance) {
    injectUser(instance, userProvider.get());
    injectSetProcessingClick(instance, isProcessingClickProvider.get());
  }

  @Named("user")
  public static void injectUser(PausedVehiclePresenter instance, User user) {
    instance.user = user;
  }

  /**
   * Goes through a method rather than a field write, so any logic inside setProcessingClick runs
   * on each injection.
   */
  public static void injectSetProcessingClick(PausedVehiclePresenter instance,
      boolean setProcessingClick) {
    instance.setProcessingClick(setProcessingClick);
  }
}
