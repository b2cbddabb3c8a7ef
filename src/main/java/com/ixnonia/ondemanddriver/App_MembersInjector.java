/*
 * Fills App's androidInjector field from a provider. injectMembers pulls one
 * DispatchingAndroidInjector from the provider and hands it to the static injectAndroidInjector,
 * and that method does the plain field write. The instance path and the static path both end in
 * the same assignment.
 */
package com.ixnonia.ondemanddriver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Writes the dispatching injector into App's field, which Activities and Fragments then reach
 * through androidInjector().
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Kept unresolved and read on each injectMembers call, not at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new App_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(App instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // A direct write from another class, so the field on App cannot be private.
    instance.androidInjector = androidInjector;
  }
}
