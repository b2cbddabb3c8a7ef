/*
 * Supplies a SmartCompositeDisposable from MainActivityModule.provideSmartCompositeDisposable. The
 * factory keeps no instance itself, so each get() asks the module again and any sharing of one
 * container is up to the module or the graph's scoping.
 */
package com.ixnonia.ondemanddriver.ui.main;

import com.ixnonia.ondemanddriver.rx.SmartCompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideSmartCompositeDisposableFactory implements Factory<SmartCompositeDisposable> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideSmartCompositeDisposableFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public SmartCompositeDisposable get() {
    return provideSmartCompositeDisposable(module);
  }

  public static MainActivityModule_ProvideSmartCompositeDisposableFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvideSmartCompositeDisposableFactory(module);
  }

  public static SmartCompositeDisposable provideSmartCompositeDisposable(MainActivityModule instance) {
    // checkNotNullFromProvides rejects a null container, so code receiving it can add disposables
    // without its own null check.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartCompositeDisposable());
  }
}
