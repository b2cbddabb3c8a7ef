/*
 * Injects the processing-click flag into an existing MapActivePresenter by calling its setter with
 * a value from the provider. MapActivePresenter_Factory calls the static injectSetProcessingClick
 * directly after construction.
 */
package com.ixnonia.ondemanddriver.ui.map_active_fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivePresenter_MembersInjector implements MembersInjector<MapActivePresenter> {
  private final Provider<Boolean> isProcessingClickProvider;

  public MapActivePresenter_MembersInjector(Provider<Boolean> isProcessingClickProvider) {
    this.isProcessingClickProvider = isProcessingClickProvider;
  }

  public static MembersInjector<MapActivePresenter> create(
      Provider<Boolean> isProcessingClickProvider) {
    return new MapActivePresenter_MembersInjector(isProcessingClickProvider);
  }

  @Override
  public void injectMembers(MapActivePresenter instance) {
    injectSetProcessingClick(instance, isProcessingClickProvider.get());
  }

  /**
   * Unlike the fragment injectors, this writes through the presenter's setProcessingClick method
   * rather than a field, so any logic in that setter runs during injection.
   */
  public static void injectSetProcessingClick(MapActivePresenter instance,
      boolean setProcessingClick) {
    instance.setProcessingClick(setProcessingClick);
  }
}
