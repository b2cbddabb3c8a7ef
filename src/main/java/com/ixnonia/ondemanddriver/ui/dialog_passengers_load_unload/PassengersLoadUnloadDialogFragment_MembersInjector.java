/*
 * Fills two fields of an already created PassengersLoadUnloadDialogFragment: its presenter and a
 * ResetWaitTimerEvent, each read from its own provider when injectMembers runs. The static inject
 * methods write the fields directly, so those fields must be visible from this package.
 */
package com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload;

import com.ixnonia.ondemanddriver.events.ResetWaitTimerEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengersLoadUnloadDialogFragment_MembersInjector implements MembersInjector<PassengersLoadUnloadDialogFragment> {
  private final Provider<PassengersLoadUnloadDialogContract.Presenter> presenterProvider;

  private final Provider<ResetWaitTimerEvent> resetWaitTimerEventProvider;

  public PassengersLoadUnloadDialogFragment_MembersInjector(
      Provider<PassengersLoadUnloadDialogContract.Presenter> presenterProvider,
      Provider<ResetWaitTimerEvent> resetWaitTimerEventProvider) {
    this.presenterProvider = presenterProvider;
    this.resetWaitTimerEventProvider = resetWaitTimerEventProvider;
  }

  public static MembersInjector<PassengersLoadUnloadDialogFragment> create(
      Provider<PassengersLoadUnloadDialogContract.Presenter> presenterProvider,
      Provider<ResetWaitTimerEvent> resetWaitTimerEventProvider) {
    return new PassengersLoadUnloadDialogFragment_MembersInjector(presenterProvider, resetWaitTimerEventProvider);
  }

  @Override
  public void injectMembers(PassengersLoadUnloadDialogFragment instance) {
    // The presenter is set before the timer event, and each provider is asked once per injection
    // call.
    injectPresenter(instance, presenterProvider.get());
    injectResetWaitTimerEvent(instance, resetWaitTimerEventProvider.get());
  }

  /**
   * Static, so other injection code can set the field without building this injector. There is no
   * null check, so whatever the provider hands over is stored as is, including null.
   */
  public static void injectPresenter(PassengersLoadUnloadDialogFragment instance,
      PassengersLoadUnloadDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResetWaitTimerEvent(PassengersLoadUnloadDialogFragment instance,
      ResetWaitTimerEvent resetWaitTimerEvent) {
    instance.resetWaitTimerEvent = resetWaitTimerEvent;
  }
}
