/*
 * Populates three fields of an existing RidersFragment. injectMembers draws the presenter, the
 * OnDemandServicesSource and the ResetWaitTimerEvent from their providers, in that order. It
 * writes each one through a static helper that assigns the field directly. Each call asks every
 * provider again, so whether these objects are shared with other consumers depends on how they are
 * bound.
 */
package com.ixnonia.ondemanddriver.ui.riders_fragment;

import com.ixnonia.ondemanddriver.events.ResetWaitTimerEvent;
import com.ixnonia.ondemanddriver.sources.OnDemandServicesSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RidersFragment_MembersInjector implements MembersInjector<RidersFragment> {
  private final Provider<RidersContract.Presenter> presenterProvider;

  private final Provider<OnDemandServicesSource> onDemandServicesSourceProvider;

  /**
   * Supplies the fragment's resetTimerEvent field; it has the same type as the adapter factory's
   * resetWaitTimerEvent provider.
   */
  private final Provider<ResetWaitTimerEvent> resetTimerEventProvider;

  public RidersFragment_MembersInjector(Provider<RidersContract.Presenter> presenterProvider,
      Provider<OnDemandServicesSource> onDemandServicesSourceProvider,
      Provider<ResetWaitTimerEvent> resetTimerEventProvider) {
    this.presenterProvider = presenterProvider;
    this.onDemandServicesSourceProvider = onDemandServicesSourceProvider;
    this.resetTimerEventProvider = resetTimerEventProvider;
  }

  public static MembersInjector<RidersFragment> create(
      Provider<RidersContract.Presenter> presenterProvider,
      Provider<OnDemandServicesSource> onDemandServicesSourceProvider,
      Provider<ResetWaitTimerEvent> resetTimerEventProvider) {
    return new RidersFragment_MembersInjector(presenterProvider, onDemandServicesSourceProvider, resetTimerEventProvider);
  }

  @Override
  public void injectMembers(RidersFragment instance) {
    // The presenter is assigned first, then the source, then the timer event. The order only
    // decides when each provider is asked.
    injectPresenter(instance, presenterProvider.get());
    injectOnDemandServicesSource(instance, onDemandServicesSourceProvider.get());
    injectResetTimerEvent(instance, resetTimerEventProvider.get());
  }

  /**
   * Each static setter only assigns, with no null check, so a component can fill one field without
   * building this injector.
   */
  public static void injectPresenter(RidersFragment instance, RidersContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOnDemandServicesSource(RidersFragment instance,
      OnDemandServicesSource onDemandServicesSource) {
    instance.onDemandServicesSource = onDemandServicesSource;
  }

  public static void injectResetTimerEvent(RidersFragment instance,
      ResetWaitTimerEvent resetTimerEvent) {
    instance.resetTimerEvent = resetTimerEvent;
  }
}
