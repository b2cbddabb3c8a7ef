/*
 * Supplies the CompositeDisposable handed to CantSeeRiderDialogPresenter's constructor by calling
 * the module's provideCompositeDisposable on each get.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class CantSeeRiderDialogModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final CantSeeRiderDialogModule module;

  public CantSeeRiderDialogModule_ProvideCompositeDisposableFactory(
      CantSeeRiderDialogModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static CantSeeRiderDialogModule_ProvideCompositeDisposableFactory create(
      CantSeeRiderDialogModule module) {
    return new CantSeeRiderDialogModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(CantSeeRiderDialogModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing container fails at construction time instead of later inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideCompositeDisposable());
  }
}
