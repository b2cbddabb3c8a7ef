/*
 * Hands out the CompositeDisposable that SelectVehicleModule creates, calling the module's method
 * again on every get().
 */
package com.ixnonia.ondemanddriver.ui.login_select.select_vehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class SelectVehicleModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final SelectVehicleModule module;

  public SelectVehicleModule_ProvideCompositeDisposableFactory(SelectVehicleModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static SelectVehicleModule_ProvideCompositeDisposableFactory create(
      SelectVehicleModule module) {
    return new SelectVehicleModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
   * presenter never receives a null disposable container.
   */
  public static CompositeDisposable provideCompositeDisposable(SelectVehicleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
