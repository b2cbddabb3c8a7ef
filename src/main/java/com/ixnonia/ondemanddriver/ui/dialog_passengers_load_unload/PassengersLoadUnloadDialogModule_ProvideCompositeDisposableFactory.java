/*
 * Supplies the RxJava CompositeDisposable for the dialog's graph by calling
 * PassengersLoadUnloadDialogModule.provideCompositeDisposable on each get(), and rejects a null
 * result.
 */
package com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class PassengersLoadUnloadDialogModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final PassengersLoadUnloadDialogModule module;

  public PassengersLoadUnloadDialogModule_ProvideCompositeDisposableFactory(
      PassengersLoadUnloadDialogModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Each get() asks the module again. Whether callers share one container depends on the module
    // or on scoping outside this class.
    return provideCompositeDisposable(module);
  }

  public static PassengersLoadUnloadDialogModule_ProvideCompositeDisposableFactory create(
      PassengersLoadUnloadDialogModule module) {
    return new PassengersLoadUnloadDialogModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(
      PassengersLoadUnloadDialogModule instance) {
    // Throws NullPointerException when the module returns null, so a missing container fails here
    // rather than later in the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
