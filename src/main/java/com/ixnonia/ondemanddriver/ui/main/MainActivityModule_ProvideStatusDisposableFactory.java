/*
 * Provides an RxJava Disposable by calling MainActivityModule.provideStatusDisposable on every
 * get(), with no other inputs.
 */
package com.ixnonia.ondemanddriver.ui.main;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.Disposable;

public final class MainActivityModule_ProvideStatusDisposableFactory implements Factory<Disposable> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideStatusDisposableFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public Disposable get() {
    return provideStatusDisposable(module);
  }

  public static MainActivityModule_ProvideStatusDisposableFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvideStatusDisposableFactory(module);
  }

  public static Disposable provideStatusDisposable(MainActivityModule instance) {
    // No checkNotNullFromProvides wraps this call, so whatever the module returns, null included,
    // is passed straight to the consumer.
    return instance.provideStatusDisposable();
  }
}
