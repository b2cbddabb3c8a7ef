/*
 * Supplies a Mapbox LocationEngine to Dagger. get() resolves a Context from its provider, passes
 * it to AppModule.Companion and returns the engine after a null check. Nothing in this factory
 * caches the engine, so each get() asks the module for it again.
 */
package com.ixnonia.ondemanddriver.di.module;

import android.content.Context;

import com.mapbox.android.core.location.LocationEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideLocationEngineFactory implements Factory<LocationEngine> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideLocationEngineFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationEngine get() {
    return provideLocationEngine(contextProvider.get());
  }

  public static AppModule_Companion_ProvideLocationEngineFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideLocationEngineFactory(contextProvider);
  }

  public static LocationEngine provideLocationEngine(Context context) {
    // A null engine from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideLocationEngine(context));
  }
}
