/*
 * Supplies a ResetWaitTimerEvent to Dagger straight from AppModule.Companion. The binding has no
 * dependencies, so the factory itself is one shared object held in InstanceHolder.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.events.ResetWaitTimerEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideResetWaitTimerEventFactory implements Factory<ResetWaitTimerEvent> {
  @Override
  public ResetWaitTimerEvent get() {
    return provideResetWaitTimerEvent();
  }

  public static AppModule_Companion_ProvideResetWaitTimerEventFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetWaitTimerEvent provideResetWaitTimerEvent() {
    // Each call reaches the module again and throws a NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideResetWaitTimerEvent());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideResetWaitTimerEventFactory INSTANCE = new AppModule_Companion_ProvideResetWaitTimerEventFactory();
  }
}
