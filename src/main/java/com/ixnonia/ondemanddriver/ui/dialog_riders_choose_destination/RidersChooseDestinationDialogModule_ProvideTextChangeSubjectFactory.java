/*
 * Supplies the String BehaviorSubject that carries the dialog's text changes, by delegating to the
 * module's provideTextChangeSubject method. Both the instance get() and the static helper go
 * through the stored module.
 */
package com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class RidersChooseDestinationDialogModule_ProvideTextChangeSubjectFactory implements Factory<BehaviorSubject<String>> {
  private final RidersChooseDestinationDialogModule module;

  public RidersChooseDestinationDialogModule_ProvideTextChangeSubjectFactory(
      RidersChooseDestinationDialogModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<String> get() {
    // Nothing is cached, so each get() yields whatever the module method returns at that moment.
    return provideTextChangeSubject(module);
  }

  public static RidersChooseDestinationDialogModule_ProvideTextChangeSubjectFactory create(
      RidersChooseDestinationDialogModule module) {
    return new RidersChooseDestinationDialogModule_ProvideTextChangeSubjectFactory(module);
  }

  public static BehaviorSubject<String> provideTextChangeSubject(
      RidersChooseDestinationDialogModule module) {
    // Rejects a null subject from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTextChangeSubject());
  }
}
