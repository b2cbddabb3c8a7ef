/*
 * Supplies AddWalkUpResult instances to the Dagger graph. Each get() call delegates to
 * MainActivityModule.provideAddWalkUpResult, and nothing is cached, so every request calls the
 * module again.
 */
package com.ixnonia.ondemanddriver.ui.main;

import com.ixnonia.ondemanddriver.models.local.AddWalkUpResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideAddWalkUpResultFactory implements Factory<AddWalkUpResult> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideAddWalkUpResultFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public AddWalkUpResult get() {
    return provideAddWalkUpResult(module);
  }

  public static MainActivityModule_ProvideAddWalkUpResultFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvideAddWalkUpResultFactory(module);
  }

  public static AddWalkUpResult provideAddWalkUpResult(MainActivityModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideAddWalkUpResult());
  }
}
