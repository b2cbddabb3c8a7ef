/*
 * Supplies a CompositeDisposable by delegating to the held MapActiveModule. A null result is
 * rejected before it is handed out.
 */
package com.ixnonia.ondemanddriver.ui.map_active_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class MapActiveModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final MapActiveModule module;

  public MapActiveModule_ProvideCompositeDisposableFactory(MapActiveModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static MapActiveModule_ProvideCompositeDisposableFactory create(MapActiveModule module) {
    return new MapActiveModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(MapActiveModule instance) {
    // checkNotNullFromProvides throws if the module returns null. A missing CompositeDisposable
    // therefore fails here, at creation, instead of reaching the object that receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
