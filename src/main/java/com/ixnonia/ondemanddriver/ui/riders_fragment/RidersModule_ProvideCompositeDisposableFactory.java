/*
 * Supplies the riders screen's CompositeDisposable by calling
 * RidersModule.provideCompositeDisposable on every get.
 */
package com.ixnonia.ondemanddriver.ui.riders_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class RidersModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final RidersModule module;

  public RidersModule_ProvideCompositeDisposableFactory(RidersModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static RidersModule_ProvideCompositeDisposableFactory create(RidersModule module) {
    return new RidersModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(RidersModule instance) {
    // checkNotNullFromProvides makes a null from the module fail at injection time rather than
    // later in whatever receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
