/*
 * Fills the injectable fields of a MapPausedFragment after it is created. injectMembers pulls one
 * value from each of two providers and assigns them to the fragment's presenter and isNightMode
 * fields. The static inject methods perform the same assignments with values the caller supplies.
 */
package com.ixnonia.ondemanddriver.ui.map_paused_fragment;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MapPausedFragment_MembersInjector implements MembersInjector<MapPausedFragment> {
  private final Provider<MapPausedFragmentContract.Presenter> presenterProvider;

  private final Provider<Boolean> isNightModeProvider;

  public MapPausedFragment_MembersInjector(
      Provider<MapPausedFragmentContract.Presenter> presenterProvider,
      Provider<Boolean> isNightModeProvider) {
    this.presenterProvider = presenterProvider;
    this.isNightModeProvider = isNightModeProvider;
  }

  public static MembersInjector<MapPausedFragment> create(
      Provider<MapPausedFragmentContract.Presenter> presenterProvider,
      Provider<Boolean> isNightModeProvider) {
    return new MapPausedFragment_MembersInjector(presenterProvider, isNightModeProvider);
  }

  @Override
  public void injectMembers(MapPausedFragment instance) {
    // Both providers are queried on every call. Sharing of the presenter between fragments is
    // decided entirely by how presenterProvider behaves.
    injectPresenter(instance, presenterProvider.get());
    injectIsNightMode(instance, isNightModeProvider.get());
  }

  public static void injectPresenter(MapPausedFragment instance,
      MapPausedFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The Named qualifier matches this boolean to the isNightMode binding, so it is not confused
   * with other Boolean bindings.
   */
  @Named("isNightMode")
  public static void injectIsNightMode(MapPausedFragment instance, boolean isNightMode) {
    instance.isNightMode = isNightMode;
  }
}
