/*
 * Builds a CantSeeRiderDialogPresenter from four constructor arguments and then one injected
 * setting. get draws the view, AgencyVehicle, AgencyService and CompositeDisposable from providers
 * and constructs through newInstance. It then passes the flag to
 * CantSeeRiderDialogPresenter_MembersInjector.injectSetProcessingClick. Unlike the paused-vehicle
 * presenter, no User is injected; the vehicle arrives through the constructor instead.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see;

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.services.AgencyService;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CantSeeRiderDialogPresenter_Factory implements Factory<CantSeeRiderDialogPresenter> {
  private final Provider<CantSeeRiderDialogContract.View> viewProvider;

  private final Provider<AgencyVehicle> agencyVehicleProvider;

  private final Provider<AgencyService> agencyServiceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Boolean> isProcessingClickProvider;

  public CantSeeRiderDialogPresenter_Factory(Provider<CantSeeRiderDialogContract.View> viewProvider,
      Provider<AgencyVehicle> agencyVehicleProvider,
      Provider<AgencyService> agencyServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Boolean> isProcessingClickProvider) {
    this.viewProvider = viewProvider;
    this.agencyVehicleProvider = agencyVehicleProvider;
    this.agencyServiceProvider = agencyServiceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.isProcessingClickProvider = isProcessingClickProvider;
  }

  @Override
  public CantSeeRiderDialogPresenter get() {
    // Every get calls each provider again, so two presenters from this factory share a
    // CompositeDisposable only if that provider returns the same instance.
    CantSeeRiderDialogPresenter instance = newInstance(viewProvider.get(), agencyVehicleProvider.get(), agencyServiceProvider.get(), compositeDisposableProvider.get());
    // The constructor runs before the flag is applied, so constructor code sees the
    // processing-click state as it was before setProcessingClick.
    CantSeeRiderDialogPresenter_MembersInjector.injectSetProcessingClick(instance, isProcessingClickProvider.get());
    return instance;
  }

  public static CantSeeRiderDialogPresenter_Factory create(
      Provider<CantSeeRiderDialogContract.View> viewProvider,
      Provider<AgencyVehicle> agencyVehicleProvider,
      Provider<AgencyService> agencyServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Boolean> isProcessingClickProvider) {
    return new CantSeeRiderDialogPresenter_Factory(viewProvider, agencyVehicleProvider, agencyServiceProvider, compositeDisposableProvider, isProcessingClickProvider);
  }

  /**
   * Performs only the constructor step; a caller using it directly must call setProcessingClick
   * itself if it needs the provided flag.
   */
  public static CantSeeRiderDialogPresenter newInstance(CantSeeRiderDialogContract.View view,
      AgencyVehicle agencyVehicle, AgencyService agencyService,
      CompositeDisposable compositeDisposable) {
    return new CantSeeRiderDialogPresenter(view, agencyVehicle, agencyService, compositeDisposable);
  }
}
