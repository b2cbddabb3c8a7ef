/*
 * Sets the two member-injected fields of an existing MainPresenter: the isProcessingClick flag and
 * the user. injectMembers resolves both from providers, while MainPresenter_Factory.get() calls
 * the static methods directly.
 */
package com.ixnonia.ondemanddriver.ui.main;

import com.ixnonia.ondemanddriver.models.User;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<Boolean> isProcessingClickProvider;

  private final Provider<User> userProvider;

  public MainPresenter_MembersInjector(Provider<Boolean> isProcessingClickProvider,
      Provider<User> userProvider) {
    this.isProcessingClickProvider = isProcessingClickProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<Boolean> isProcessingClickProvider, Provider<User> userProvider) {
    return new MainPresenter_MembersInjector(isProcessingClickProvider, userProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectIsProcessingClick(instance, isProcessingClickProvider.get());
    injectUser(instance, userProvider.get());
  }

  @Named("isProcessing")
  public static void injectIsProcessingClick(MainPresenter instance,
      boolean isProcessingClick) {
    // This is a direct field write, so the field must be visible in this package, and calling it
    // again overwrites the previous value.
    instance.isProcessingClick = isProcessingClick;
  }

  @Named("user")
  public static void injectUser(MainPresenter instance, User user) {
    instance.user = user;
  }
}
