/*
 * Fills the injectable fields of a MapActiveFragment after the fragment already exists.
 * injectMembers asks each of its two providers for a value and writes the results directly into
 * the fragment's presenter and isNightMode fields. The static inject methods do the same writes
 * with values the caller supplies.
 */
package com.ixnonia.ondemanddriver.ui.map_active_fragment;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MapActiveFragment_MembersInjector implements MembersInjector<MapActiveFragment> {
  private final Provider<MapActiveFragmentContract.Presenter> presenterProvider;

  private final Provider<Boolean> isNightModeProvider;

  public MapActiveFragment_MembersInjector(Provider<MapActiveFragmentContract.Presenter> presenterProvider,
      Provider<Boolean> isNightModeProvider) {
    this.presenterProvider = presenterProvider;
    this.isNightModeProvider = isNightModeProvider;
  }

  public static MembersInjector<MapActiveFragment> create(
      Provider<MapActiveFragmentContract.Presenter> presenterProvider,
      Provider<Boolean> isNightModeProvider) {
    return new MapActiveFragment_MembersInjector(presenterProvider, isNightModeProvider);
  }

  @Override
  public void injectMembers(MapActiveFragment instance) {
    // The providers are asked again on every call. Whether two fragments end up sharing a
    // presenter depends only on how presenterProvider was built.
    injectPresenter(instance, presenterProvider.get());
    injectIsNightMode(instance, isNightModeProvider.get());
  }

  public static void injectPresenter(MapActiveFragment instance,
      MapActiveFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The Named qualifier ties this boolean to the isNightMode binding and keeps it apart from other
   * Boolean bindings, such as the processing-click flag.
   */
  @Named("isNightMode")
  public static void injectIsNightMode(MapActiveFragment instance, boolean isNightMode) {
    instance.isNightMode = isNightMode;
  }
}
