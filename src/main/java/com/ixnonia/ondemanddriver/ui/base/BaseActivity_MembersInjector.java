/*
 * Injects a Boolean into a BaseActivity by calling its setNightMode method, with the value read
 * from the held provider each time injectMembers runs.
 */
package com.ixnonia.ondemanddriver.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Boolean> nightModeProvider;

  public BaseActivity_MembersInjector(Provider<Boolean> nightModeProvider) {
    this.nightModeProvider = nightModeProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Boolean> nightModeProvider) {
    return new BaseActivity_MembersInjector(nightModeProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectSetNightMode(instance, nightModeProvider.get());
  }

  /**
   * The parameter is a primitive boolean, so a null Boolean from the provider throws
   * NullPointerException during unboxing.
   */
  public static void injectSetNightMode(BaseActivity instance, boolean setNightMode) {
    instance.setNightMode(setNightMode);
  }
}
