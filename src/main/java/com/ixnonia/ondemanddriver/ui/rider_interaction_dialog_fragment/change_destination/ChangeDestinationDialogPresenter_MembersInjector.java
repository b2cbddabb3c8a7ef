/*
 * Performs method injection on a ChangeDestinationDialogPresenter. It reads a flag from the stored
 * provider and passes it to the presenter's setProcessingClick.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeDestinationDialogPresenter_MembersInjector implements MembersInjector<ChangeDestinationDialogPresenter> {
  private final Provider<Boolean> processingClickProvider;

  public ChangeDestinationDialogPresenter_MembersInjector(
      Provider<Boolean> processingClickProvider) {
    this.processingClickProvider = processingClickProvider;
  }

  public static MembersInjector<ChangeDestinationDialogPresenter> create(
      Provider<Boolean> processingClickProvider) {
    return new ChangeDestinationDialogPresenter_MembersInjector(processingClickProvider);
  }

  @Override
  public void injectMembers(ChangeDestinationDialogPresenter instance) {
    // Unboxes the provider's Boolean, so a null value throws before the setter is reached.
    injectSetProcessingClick(instance, processingClickProvider.get());
  }

  /**
   * ChangeDestinationDialogPresenter_Factory also calls this static form right after construction,
   * so changes here affect both injection paths.
   */
  public static void injectSetProcessingClick(ChangeDestinationDialogPresenter instance,
      boolean processingClick) {
    instance.setProcessingClick(processingClick);
  }
}
