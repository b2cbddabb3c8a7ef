/*
 * Writes the two field-injected dependencies of PassengersLoadUnloadDialogPresenter: the
 * AddWalkUpsRequest list and the processing-click flag. injectMembers draws both values from its
 * providers. The static inject methods are also called directly by the presenter factory right
 * after it constructs the presenter.
 */
package com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload;

import com.ixnonia.ondemanddriver.models.AddWalkUpsRequest;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Named;
import javax.inject.Provider;

public final class PassengersLoadUnloadDialogPresenter_MembersInjector implements MembersInjector<PassengersLoadUnloadDialogPresenter> {
  private final Provider<ArrayList<AddWalkUpsRequest>> addWalkUpRequestsProvider;

  private final Provider<Boolean> isProcessingClickProvider;

  public PassengersLoadUnloadDialogPresenter_MembersInjector(
      Provider<ArrayList<AddWalkUpsRequest>> addWalkUpRequestsProvider,
      Provider<Boolean> isProcessingClickProvider) {
    this.addWalkUpRequestsProvider = addWalkUpRequestsProvider;
    this.isProcessingClickProvider = isProcessingClickProvider;
  }

  public static MembersInjector<PassengersLoadUnloadDialogPresenter> create(
      Provider<ArrayList<AddWalkUpsRequest>> addWalkUpRequestsProvider,
      Provider<Boolean> isProcessingClickProvider) {
    return new PassengersLoadUnloadDialogPresenter_MembersInjector(addWalkUpRequestsProvider, isProcessingClickProvider);
  }

  @Override
  public void injectMembers(PassengersLoadUnloadDialogPresenter instance) {
    injectAddWalkUpRequests(instance, addWalkUpRequestsProvider.get());
    injectIsProcessingClick(instance, isProcessingClickProvider.get());
  }

  /**
   * Carries the field's qualifier "addWalkUpRequests", which is the key the list binding for this
   * field is looked up under.
   */
  @Named("addWalkUpRequests")
  public static void injectAddWalkUpRequests(PassengersLoadUnloadDialogPresenter instance,
      ArrayList<AddWalkUpsRequest> addWalkUpRequests) {
    instance.addWalkUpRequests = addWalkUpRequests;
  }

  /**
   * Qualified as "isProcessing" rather than by the field's name. The boolean parameter means a
   * null Boolean from a provider fails at unboxing before the field is touched.
   */
  @Named("isProcessing")
  public static void injectIsProcessingClick(PassengersLoadUnloadDialogPresenter instance,
      boolean isProcessingClick) {
    instance.isProcessingClick = isProcessingClick;
  }
}
