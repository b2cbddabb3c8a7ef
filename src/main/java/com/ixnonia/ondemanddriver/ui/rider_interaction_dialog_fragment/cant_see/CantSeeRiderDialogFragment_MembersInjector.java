/*
 * Fills two fields of a CantSeeRiderDialogFragment: its presenter and a ResetWaitTimerEvent, each
 * taken from its own provider. injectMembers sets the presenter first, then the event. The static
 * helpers let a caller assign either field with a value already in hand. Each injectMembers call
 * fetches from both providers again, so whether dialogs share an event instance depends on how
 * that binding is scoped.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see;

import com.ixnonia.ondemanddriver.events.ResetWaitTimerEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CantSeeRiderDialogFragment_MembersInjector implements MembersInjector<CantSeeRiderDialogFragment> {
  private final Provider<CantSeeRiderDialogContract.Presenter> presenterProvider;

  private final Provider<ResetWaitTimerEvent> resetWaitTimerEventProvider;

  public CantSeeRiderDialogFragment_MembersInjector(
      Provider<CantSeeRiderDialogContract.Presenter> presenterProvider,
      Provider<ResetWaitTimerEvent> resetWaitTimerEventProvider) {
    this.presenterProvider = presenterProvider;
    this.resetWaitTimerEventProvider = resetWaitTimerEventProvider;
  }

  public static MembersInjector<CantSeeRiderDialogFragment> create(
      Provider<CantSeeRiderDialogContract.Presenter> presenterProvider,
      Provider<ResetWaitTimerEvent> resetWaitTimerEventProvider) {
    return new CantSeeRiderDialogFragment_MembersInjector(presenterProvider, resetWaitTimerEventProvider);
  }

  @Override
  public void injectMembers(CantSeeRiderDialogFragment instance) {
    // The two fields are independent; the order only matters if one of the providers has side
    // effects on get.
    injectPresenter(instance, presenterProvider.get());
    injectResetWaitTimerEvent(instance, resetWaitTimerEventProvider.get());
  }

  public static void injectPresenter(CantSeeRiderDialogFragment instance,
      CantSeeRiderDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResetWaitTimerEvent(CantSeeRiderDialogFragment instance,
      ResetWaitTimerEvent resetWaitTimerEvent) {
    // A direct field assignment from another class needs the field to be at least package-visible
    // in CantSeeRiderDialogFragment.
    instance.resetWaitTimerEvent = resetWaitTimerEvent;
  }
}
