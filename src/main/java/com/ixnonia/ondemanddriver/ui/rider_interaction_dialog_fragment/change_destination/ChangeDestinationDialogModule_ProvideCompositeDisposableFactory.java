/*
 * Supplies a CompositeDisposable by calling
 * ChangeDestinationDialogModule.provideCompositeDisposable on every get, with no caching in this
 * class.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ChangeDestinationDialogModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ChangeDestinationDialogModule module;

  public ChangeDestinationDialogModule_ProvideCompositeDisposableFactory(
      ChangeDestinationDialogModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static ChangeDestinationDialogModule_ProvideCompositeDisposableFactory create(
      ChangeDestinationDialogModule module) {
    return new ChangeDestinationDialogModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(
      ChangeDestinationDialogModule instance) {
    // checkNotNullFromProvides makes a null from the module fail here, at injection time, instead
    // of surfacing later in whatever receives the disposable.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
