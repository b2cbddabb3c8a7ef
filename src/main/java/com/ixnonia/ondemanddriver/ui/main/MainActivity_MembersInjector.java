/*
 * Fills in a MainActivity's injectable state after the activity exists. injectMembers pulls a
 * night-mode flag, a MainContract.Presenter and a ResetWaitTimerEvent from their providers and
 * assigns them. The night-mode value goes through BaseActivity_MembersInjector, so the base-class
 * setter runs before the subclass fields are set. The static inject methods let other code set a
 * single member directly.
 */
package com.ixnonia.ondemanddriver.ui.main;

import com.ixnonia.ondemanddriver.events.ResetWaitTimerEvent;
import com.ixnonia.ondemanddriver.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the flag passed to the base activity's night-mode setter rather than to a
   * MainActivity field.
   */
  private final Provider<Boolean> isNightModeProvider;

  private final Provider<MainContract.Presenter> presenterProvider;

  private final Provider<ResetWaitTimerEvent> resetWaitTimerEventProvider;

  public MainActivity_MembersInjector(Provider<Boolean> isNightModeProvider,
      Provider<MainContract.Presenter> presenterProvider,
      Provider<ResetWaitTimerEvent> resetWaitTimerEventProvider) {
    this.isNightModeProvider = isNightModeProvider;
    this.presenterProvider = presenterProvider;
    this.resetWaitTimerEventProvider = resetWaitTimerEventProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Boolean> isNightModeProvider,
      Provider<MainContract.Presenter> presenterProvider,
      Provider<ResetWaitTimerEvent> resetWaitTimerEventProvider) {
    return new MainActivity_MembersInjector(isNightModeProvider, presenterProvider, resetWaitTimerEventProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is queried exactly once per injectMembers call, in this fixed order.
    BaseActivity_MembersInjector.injectSetNightMode(instance, isNightModeProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectResetWaitTimerEvent(instance, resetWaitTimerEventProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity.presenter must be non-private and reachable from
   * this package.
   */
  public static void injectPresenter(MainActivity instance, MainContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Works like injectPresenter, and a repeated call simply replaces the earlier event object.
   */
  public static void injectResetWaitTimerEvent(MainActivity instance,
      ResetWaitTimerEvent resetWaitTimerEvent) {
    instance.resetWaitTimerEvent = resetWaitTimerEvent;
  }
}
