/*
 * Constructs a NextWithOnBoardRidersRecyclerViewAdapter. get pulls two ride-selection listeners,
 * an OnDemandServicesSource and a ResetWaitTimerEvent from their providers and passes them to the
 * constructor through newInstance. No member injection follows, so everything this factory gives
 * the adapter arrives through the constructor. Every get draws from all four providers again, so
 * separately built adapters receive whatever those bindings yield at that moment.
 */
package com.ixnonia.ondemanddriver.ui.riders_fragment;

import com.ixnonia.ondemanddriver.events.ResetWaitTimerEvent;
import com.ixnonia.ondemanddriver.sources.OnDemandServicesSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextWithOnBoardRidersRecyclerViewAdapter_Factory implements Factory<NextWithOnBoardRidersRecyclerViewAdapter> {
  /**
   * Both listener providers have the same type, OnRideSelectionListener, and only their position
   * distinguishes them. Selection must stay first and load/unload second throughout; swapping them
   * still compiles but hands each listener the other's constructor slot.
   */
  private final Provider<NextWithOnBoardRidersRecyclerViewAdapter.OnRideSelectionListener> selectionListenerProvider;

  private final Provider<NextWithOnBoardRidersRecyclerViewAdapter.OnRideSelectionListener> loadUnloadListenerProvider;

  private final Provider<OnDemandServicesSource> onDemandServicesSourceProvider;

  private final Provider<ResetWaitTimerEvent> resetWaitTimerEventProvider;

  public NextWithOnBoardRidersRecyclerViewAdapter_Factory(
      Provider<NextWithOnBoardRidersRecyclerViewAdapter.OnRideSelectionListener> selectionListenerProvider,
      Provider<NextWithOnBoardRidersRecyclerViewAdapter.OnRideSelectionListener> loadUnloadListenerProvider,
      Provider<OnDemandServicesSource> onDemandServicesSourceProvider,
      Provider<ResetWaitTimerEvent> resetWaitTimerEventProvider) {
    this.selectionListenerProvider = selectionListenerProvider;
    this.loadUnloadListenerProvider = loadUnloadListenerProvider;
    this.onDemandServicesSourceProvider = onDemandServicesSourceProvider;
    this.resetWaitTimerEventProvider = resetWaitTimerEventProvider;
  }

  @Override
  public NextWithOnBoardRidersRecyclerViewAdapter get() {
    // Providers are asked in declaration order on each call, which matters only if a binding has
    // side effects when it is requested.
    return newInstance(selectionListenerProvider.get(), loadUnloadListenerProvider.get(), onDemandServicesSourceProvider.get(), resetWaitTimerEventProvider.get());
  }

  public static NextWithOnBoardRidersRecyclerViewAdapter_Factory create(
      Provider<NextWithOnBoardRidersRecyclerViewAdapter.OnRideSelectionListener> selectionListenerProvider,
      Provider<NextWithOnBoardRidersRecyclerViewAdapter.OnRideSelectionListener> loadUnloadListenerProvider,
      Provider<OnDemandServicesSource> onDemandServicesSourceProvider,
      Provider<ResetWaitTimerEvent> resetWaitTimerEventProvider) {
    return new NextWithOnBoardRidersRecyclerViewAdapter_Factory(selectionListenerProvider, loadUnloadListenerProvider, onDemandServicesSourceProvider, resetWaitTimerEventProvider);
  }

  /**
   * Static so a caller can build the adapter from ready values without creating providers. The
   * argument order must match the constructor's, because the two listener parameters share one
   * type and a swap would not be caught.
   */
  public static NextWithOnBoardRidersRecyclerViewAdapter newInstance(
      NextWithOnBoardRidersRecyclerViewAdapter.OnRideSelectionListener selectionListener,
      NextWithOnBoardRidersRecyclerViewAdapter.OnRideSelectionListener loadUnloadListener,
      OnDemandServicesSource onDemandServicesSource, ResetWaitTimerEvent resetWaitTimerEvent) {
    return new NextWithOnBoardRidersRecyclerViewAdapter(selectionListener, loadUnloadListener, onDemandServicesSource, resetWaitTimerEvent);
  }
}
