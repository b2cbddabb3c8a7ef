/*
 * Builds SelectVehiclePresenter in two stages. First the view, SharedPrefs, AgencyService,
 * CompositeDisposable and BaseSchedulerProvider go through the constructor. Then the user field
 * and the processing-click setter are filled in through SelectVehiclePresenter_MembersInjector's
 * static methods. get() performs both stages, while newInstance performs only the first, so a
 * presenter made by newInstance alone has no injected user and has not had setProcessingClick
 * called.
 */
package com.ixnonia.ondemanddriver.ui.login_select.select_vehicle;

import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider;
import com.ixnonia.ondemanddriver.models.User;
import com.ixnonia.ondemanddriver.services.AgencyService;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SelectVehiclePresenter_Factory implements Factory<SelectVehiclePresenter> {
  private final Provider<SelectVehicleContract.View> viewProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AgencyService> agencyServiceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * These two providers are used only after construction, for member injection, not as constructor
   * arguments.
   */
  private final Provider<User> userProvider;

  private final Provider<Boolean> processingClickProvider;

  public SelectVehiclePresenter_Factory(Provider<SelectVehicleContract.View> viewProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AgencyService> agencyServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<User> userProvider,
      Provider<Boolean> processingClickProvider) {
    this.viewProvider = viewProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.agencyServiceProvider = agencyServiceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
    this.userProvider = userProvider;
    this.processingClickProvider = processingClickProvider;
  }

  @Override
  public SelectVehiclePresenter get() {
    // All five constructor dependencies are resolved and the presenter exists before the user or
    // processing-click values are fetched.
    SelectVehiclePresenter instance = newInstance(viewProvider.get(), sharedPrefsProvider.get(), agencyServiceProvider.get(), compositeDisposableProvider.get(), schedulerProvider.get());
    // Injection happens only after the constructor has returned, so code running inside the
    // constructor sees user unset. The user is assigned before setProcessingClick runs.
    SelectVehiclePresenter_MembersInjector.injectUser(instance, userProvider.get());
    SelectVehiclePresenter_MembersInjector.injectSetProcessingClick(instance, processingClickProvider.get());
    return instance;
  }

  public static SelectVehiclePresenter_Factory create(Provider<SelectVehicleContract.View> viewProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AgencyService> agencyServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<User> userProvider,
      Provider<Boolean> processingClickProvider) {
    return new SelectVehiclePresenter_Factory(viewProvider, sharedPrefsProvider, agencyServiceProvider, compositeDisposableProvider, schedulerProvider, userProvider, processingClickProvider);
  }

  /**
   * Covers construction only. A caller using this directly must also apply
   * SelectVehiclePresenter_MembersInjector, or user and the processing-click state stay at their
   * defaults.
   */
  public static SelectVehiclePresenter newInstance(SelectVehicleContract.View view,
      SharedPrefs sharedPrefs, AgencyService agencyService,
      CompositeDisposable compositeDisposable, BaseSchedulerProvider schedulerProvider) {
    return new SelectVehiclePresenter(view, sharedPrefs, agencyService, compositeDisposable, schedulerProvider);
  }
}
