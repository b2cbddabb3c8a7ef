/*
 * Supplies a CompositeDisposable for the riders-destination dialog by delegating to the module's
 * provideCompositeDisposable method. The instance get() and the static helper both go through the
 * same stored module.
 */
package com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class RidersChooseDestinationDialogModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final RidersChooseDestinationDialogModule module;

  public RidersChooseDestinationDialogModule_ProvideCompositeDisposableFactory(
      RidersChooseDestinationDialogModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Calls into the module again on each get(), with no caching here.
    return provideCompositeDisposable(module);
  }

  public static RidersChooseDestinationDialogModule_ProvideCompositeDisposableFactory create(
      RidersChooseDestinationDialogModule module) {
    return new RidersChooseDestinationDialogModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(
      RidersChooseDestinationDialogModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideCompositeDisposable());
  }
}
