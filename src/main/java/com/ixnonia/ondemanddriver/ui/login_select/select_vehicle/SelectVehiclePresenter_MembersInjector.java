/*
 * Completes an already-built SelectVehiclePresenter by assigning its user field and calling
 * setProcessingClick, taking fresh values from both providers on each injectMembers call. The
 * presenter factory calls the same static inject methods directly after construction, so both
 * paths inject in the same order.
 */
package com.ixnonia.ondemanddriver.ui.login_select.select_vehicle;

import com.ixnonia.ondemanddriver.models.User;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SelectVehiclePresenter_MembersInjector implements MembersInjector<SelectVehiclePresenter> {
  private final Provider<User> userProvider;

  private final Provider<Boolean> processingClickProvider;

  public SelectVehiclePresenter_MembersInjector(Provider<User> userProvider,
      Provider<Boolean> processingClickProvider) {
    this.userProvider = userProvider;
    this.processingClickProvider = processingClickProvider;
  }

  public static MembersInjector<SelectVehiclePresenter> create(Provider<User> userProvider,
      Provider<Boolean> processingClickProvider) {
      return new SelectVehiclePresenter_MembersInjector(userProvider, processingClickProvider);
  }

  @Override
  public void injectMembers(SelectVehiclePresenter instance) {
    injectUser(instance, userProvider.get());
    injectSetProcessingClick(instance, processingClickProvider.get());
  }

  /**
   * The user qualifier on this method matches the field's binding. The User is stored directly,
   * and nothing here checks it for null.
   */
  @Named("user")
  public static void injectUser(SelectVehiclePresenter instance, User user) {
    instance.user = user;
  }

  /**
   * Unlike injectUser, this goes through the presenter's setter instead of the field, so whatever
   * setProcessingClick does runs during injection.
   */
  public static void injectSetProcessingClick(SelectVehiclePresenter instance,
      boolean processingClick) {
    instance.setProcessingClick(processingClick);
  }
}
