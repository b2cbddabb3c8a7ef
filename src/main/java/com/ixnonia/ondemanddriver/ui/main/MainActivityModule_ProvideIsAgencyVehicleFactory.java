package com.ixnonia.ondemanddriver.ui.main;

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AgencyVehicle built from SharedPrefs. SharedPrefs is fetched from its provider on every
 * get(), not once at construction.
 */
public final class MainActivityModule_ProvideIsAgencyVehicleFactory implements Factory<AgencyVehicle> {
  private final MainActivityModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MainActivityModule_ProvideIsAgencyVehicleFactory(MainActivityModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AgencyVehicle get() {
    return provideIsAgencyVehicle(module, sharedPrefsProvider.get());
  }

  public static MainActivityModule_ProvideIsAgencyVehicleFactory create(MainActivityModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MainActivityModule_ProvideIsAgencyVehicleFactory(module, sharedPrefsProvider);
  }

  /**
   * There is no null check, so whatever the module returns, including null, is handed on to
   * MainPresenter.
   */
  public static AgencyVehicle provideIsAgencyVehicle(MainActivityModule instance,
      SharedPrefs sharedPrefs) {
    return instance.provideIsAgencyVehicle(sharedPrefs);
  }
}
