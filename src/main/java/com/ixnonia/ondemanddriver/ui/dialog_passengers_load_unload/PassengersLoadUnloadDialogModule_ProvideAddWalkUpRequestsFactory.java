/*
 * Supplies the list of AddWalkUpsRequest objects for the dialog's graph by calling
 * PassengersLoadUnloadDialogModule.provideAddWalkUpRequests on each get(). The module is held
 * directly, not through a provider.
 */
package com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload;

import com.ixnonia.ondemanddriver.models.AddWalkUpsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class PassengersLoadUnloadDialogModule_ProvideAddWalkUpRequestsFactory implements Factory<ArrayList<AddWalkUpsRequest>> {
  private final PassengersLoadUnloadDialogModule module;

  public PassengersLoadUnloadDialogModule_ProvideAddWalkUpRequestsFactory(
      PassengersLoadUnloadDialogModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<AddWalkUpsRequest> get() {
    return provideAddWalkUpRequests(module);
  }

  public static PassengersLoadUnloadDialogModule_ProvideAddWalkUpRequestsFactory create(
      PassengersLoadUnloadDialogModule module) {
    return new PassengersLoadUnloadDialogModule_ProvideAddWalkUpRequestsFactory(module);
  }

  public static ArrayList<AddWalkUpsRequest> provideAddWalkUpRequests(
      PassengersLoadUnloadDialogModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a list
    // obtained through this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddWalkUpRequests());
  }
}
