/*
 * Builds a ChangeDestinationDialogPresenter in two steps. First, get draws the view, agency
 * vehicle, agency service and disposable container from their providers and passes them to the
 * constructor through newInstance. Then it sets the processing-click flag through the presenter's
 * setter, using ChangeDestinationDialogPresenter_MembersInjector. Because the flag is applied only
 * after the constructor returns, its value is not available inside the constructor. Each get
 * consults all five providers again.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination;

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.services.AgencyService;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangeDestinationDialogPresenter_Factory implements Factory<ChangeDestinationDialogPresenter> {
  private final Provider<ChangeDestinationDialogContract.View> viewProvider;

  private final Provider<AgencyVehicle> agencyVehicleProvider;

  private final Provider<AgencyService> serviceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Holds a boxed Boolean that is unboxed when passed to the injector's boolean parameter, so a
   * null from this provider would throw a NullPointerException before the setter runs.
   */
  private final Provider<Boolean> processingClickProvider;

  public ChangeDestinationDialogPresenter_Factory(
      Provider<ChangeDestinationDialogContract.View> viewProvider,
      Provider<AgencyVehicle> agencyVehicleProvider, Provider<AgencyService> serviceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Boolean> processingClickProvider) {
    this.viewProvider = viewProvider;
    this.agencyVehicleProvider = agencyVehicleProvider;
    this.serviceProvider = serviceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.processingClickProvider = processingClickProvider;
  }

  @Override
  public ChangeDestinationDialogPresenter get() {
    ChangeDestinationDialogPresenter instance = newInstance(viewProvider.get(), agencyVehicleProvider.get(), serviceProvider.get(), compositeDisposableProvider.get());
    // The flag goes through the same static helper that injectMembers uses, so both paths set it
    // identically.
    ChangeDestinationDialogPresenter_MembersInjector.injectSetProcessingClick(instance, processingClickProvider.get());
    return instance;
  }

  public static ChangeDestinationDialogPresenter_Factory create(
      Provider<ChangeDestinationDialogContract.View> viewProvider,
      Provider<AgencyVehicle> agencyVehicleProvider, Provider<AgencyService> serviceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Boolean> processingClickProvider) {
    return new ChangeDestinationDialogPresenter_Factory(viewProvider, agencyVehicleProvider, serviceProvider, compositeDisposableProvider, processingClickProvider);
  }

  /**
   * Calls the constructor only; it does not set the flag. Callers that use it directly must call
   * injectSetProcessingClick themselves to match what get produces.
   */
  public static ChangeDestinationDialogPresenter newInstance(
      ChangeDestinationDialogContract.View view, AgencyVehicle agencyVehicle,
      AgencyService service, CompositeDisposable compositeDisposable) {
    return new ChangeDestinationDialogPresenter(view, agencyVehicle, service, compositeDisposable);
  }
}
