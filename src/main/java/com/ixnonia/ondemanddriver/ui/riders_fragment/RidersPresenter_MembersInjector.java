/*
 * Performs the two post-construction injections on a RidersPresenter. injectMembers assigns the
 * user field directly, then passes the processing-click flag to setProcessingClick.
 * RidersPresenter_Factory calls the same static helpers after construction, so any change to their
 * order or behaviour affects both paths.
 */
package com.ixnonia.ondemanddriver.ui.riders_fragment;

import com.ixnonia.ondemanddriver.models.User;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class RidersPresenter_MembersInjector implements MembersInjector<RidersPresenter> {
  private final Provider<User> userProvider;

  private final Provider<Boolean> processingClickProvider;

  public RidersPresenter_MembersInjector(Provider<User> userProvider,
      Provider<Boolean> processingClickProvider) {
    this.userProvider = userProvider;
    this.processingClickProvider = processingClickProvider;
  }

  public static MembersInjector<RidersPresenter> create(Provider<User> userProvider,
      Provider<Boolean> processingClickProvider) {
    return new RidersPresenter_MembersInjector(userProvider, processingClickProvider);
  }

  @Override
  public void injectMembers(RidersPresenter instance) {
    injectUser(instance, userProvider.get());
    // Unboxing the provider's Boolean throws if the provider yields null, and in that case the
    // setter is never called.
    injectSetProcessingClick(instance, processingClickProvider.get());
  }

  /**
   * Carries the "user" qualifier, marking the qualified binding that the user field is injected
   * from. The assignment itself does not depend on it.
   */
  @Named("user")
  public static void injectUser(RidersPresenter instance, User user) {
    instance.user = user;
  }

  public static void injectSetProcessingClick(RidersPresenter instance, boolean processingClick) {
    instance.setProcessingClick(processingClick);
  }
}
