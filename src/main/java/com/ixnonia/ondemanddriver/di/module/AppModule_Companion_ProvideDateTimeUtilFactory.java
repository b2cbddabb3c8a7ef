/*
 * Supplies DateTimeUtil to Dagger from AppModule.Companion. It needs no inputs, so a single
 * factory object is shared through a holder class.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.utils.DateTimeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideDateTimeUtilFactory implements Factory<DateTimeUtil> {
  @Override
  public DateTimeUtil get() {
    return provideDateTimeUtil();
  }

  public static AppModule_Companion_ProvideDateTimeUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeUtil provideDateTimeUtil() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideDateTimeUtil());
  }

  /**
   * The JVM initializes this class once, on the first read of INSTANCE, so create() returns the
   * same factory without locking. Each get() still calls the module anew.
   */
  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideDateTimeUtilFactory INSTANCE = new AppModule_Companion_ProvideDateTimeUtilFactory();
  }
}
