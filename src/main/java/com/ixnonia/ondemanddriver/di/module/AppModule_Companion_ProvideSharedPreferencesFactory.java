/*
 * Gives Dagger the SharedPreferences object. get() resolves a Context and passes it to the static
 * provideSharedPreferences, which forwards to AppModule.Companion. The companion call needs no
 * AppModule instance, so the factory holds only the Context provider.
 */
package com.ixnonia.ondemanddriver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the app's preferences file from the Context on each get(); a null result throws NullPointerException here.
 */
public final class AppModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static AppModule_Companion_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideSharedPreferencesFactory(contextProvider);
  }

  /**
   * Static so a component can call it with a Context it already has.
   */
  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSharedPreferences(context));
  }
}
