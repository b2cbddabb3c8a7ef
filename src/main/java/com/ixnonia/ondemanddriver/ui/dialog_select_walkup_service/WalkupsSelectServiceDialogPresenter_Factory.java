/*
 * Creates the walk-up service selection presenter. Its one dependency, the dialog view, is
 * resolved from a stored provider when get() runs, and the static newInstance builds the presenter
 * from a view directly.
 */
package com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalkupsSelectServiceDialogPresenter_Factory implements Factory<WalkupsSelectServiceDialogPresenter> {
  private final Provider<WalkupsSelectServiceDialogContract.View> viewProvider;

  public WalkupsSelectServiceDialogPresenter_Factory(
      Provider<WalkupsSelectServiceDialogContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WalkupsSelectServiceDialogPresenter get() {
    // Each call fetches the view and builds a new presenter, so no presenter is reused here.
    return newInstance(viewProvider.get());
  }

  public static WalkupsSelectServiceDialogPresenter_Factory create(
      Provider<WalkupsSelectServiceDialogContract.View> viewProvider) {
    return new WalkupsSelectServiceDialogPresenter_Factory(viewProvider);
  }

  public static WalkupsSelectServiceDialogPresenter newInstance(
      WalkupsSelectServiceDialogContract.View view) {
    return new WalkupsSelectServiceDialogPresenter(view);
  }
}
