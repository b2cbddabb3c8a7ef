/*
 * Supplies the CompositeDisposable for the paused-vehicle screen by calling the module's
 * provideCompositeDisposable on every get. Nothing is cached here, so each call returns whatever
 * the module hands back.
 */
package com.ixnonia.ondemanddriver.ui.pause_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class PausedVehicleModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final PausedVehicleModule module;

  public PausedVehicleModule_ProvideCompositeDisposableFactory(PausedVehicleModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static PausedVehicleModule_ProvideCompositeDisposableFactory create(
      PausedVehicleModule module) {
    return new PausedVehicleModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(PausedVehicleModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing container fails here rather than later inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideCompositeDisposable());
  }
}
