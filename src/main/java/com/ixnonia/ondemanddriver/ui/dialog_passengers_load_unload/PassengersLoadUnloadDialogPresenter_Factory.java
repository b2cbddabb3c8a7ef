/*
 * Assembles a PassengersLoadUnloadDialogPresenter in two stages. First, five dependencies (view,
 * AgencyService, PlacesService, AgencyVehicle and CompositeDisposable) go to the constructor
 * through newInstance. Then the walk-up request list and the processing-click flag are written
 * into fields through the static methods of PassengersLoadUnloadDialogPresenter_MembersInjector.
 * All seven providers are captured at construction, and each is asked once per get().
 */
package com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload;

import com.ixnonia.ondemanddriver.models.AddWalkUpsRequest;
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.services.AgencyService;
import com.ixnonia.ondemanddriver.services.PlacesService;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PassengersLoadUnloadDialogPresenter_Factory implements Factory<PassengersLoadUnloadDialogPresenter> {
  private final Provider<PassengersLoadUnloadDialogContract.View> viewProvider;

  private final Provider<AgencyService> serviceProvider;

  private final Provider<PlacesService> placesServiceProvider;

  private final Provider<AgencyVehicle> agencyVehicleProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * This list is only used after construction, through field injection, so the presenter's
   * constructor never sees it.
   */
  private final Provider<ArrayList<AddWalkUpsRequest>> addWalkUpRequestsProvider;

  private final Provider<Boolean> isProcessingClickProvider;

  public PassengersLoadUnloadDialogPresenter_Factory(
      Provider<PassengersLoadUnloadDialogContract.View> viewProvider,
      Provider<AgencyService> serviceProvider, Provider<PlacesService> placesServiceProvider,
      Provider<AgencyVehicle> agencyVehicleProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ArrayList<AddWalkUpsRequest>> addWalkUpRequestsProvider,
      Provider<Boolean> isProcessingClickProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.placesServiceProvider = placesServiceProvider;
    this.agencyVehicleProvider = agencyVehicleProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.addWalkUpRequestsProvider = addWalkUpRequestsProvider;
    this.isProcessingClickProvider = isProcessingClickProvider;
  }

  @Override
  public PassengersLoadUnloadDialogPresenter get() {
    // Constructor arguments are evaluated left to right, so the view provider is asked first and
    // the disposable provider last. A provider that throws stops the build before either field is
    // set.
    PassengersLoadUnloadDialogPresenter instance = newInstance(viewProvider.get(), serviceProvider.get(), placesServiceProvider.get(), agencyVehicleProvider.get(), compositeDisposableProvider.get());
    // Field injection must follow construction. Until these two lines run, addWalkUpRequests and
    // isProcessingClick keep the presenter's default values, so constructor code cannot rely on
    // them.
    PassengersLoadUnloadDialogPresenter_MembersInjector.injectAddWalkUpRequests(instance, addWalkUpRequestsProvider.get());
    // The Boolean from the provider is unboxed on the way in, so a null value here throws
    // NullPointerException.
    PassengersLoadUnloadDialogPresenter_MembersInjector.injectIsProcessingClick(instance, isProcessingClickProvider.get());
    return instance;
  }

  public static PassengersLoadUnloadDialogPresenter_Factory create(
      Provider<PassengersLoadUnloadDialogContract.View> viewProvider,
      Provider<AgencyService> serviceProvider, Provider<PlacesService> placesServiceProvider,
      Provider<AgencyVehicle> agencyVehicleProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ArrayList<AddWalkUpsRequest>> addWalkUpRequestsProvider,
      Provider<Boolean> isProcessingClickProvider) {
    return new PassengersLoadUnloadDialogPresenter_Factory(viewProvider, serviceProvider, placesServiceProvider, agencyVehicleProvider, compositeDisposableProvider, addWalkUpRequestsProvider, isProcessingClickProvider);
  }

  /**
   * This static path builds the presenter from ready values and skips field injection, so a caller
   * using it alone must set the two injected fields itself.
   */
  public static PassengersLoadUnloadDialogPresenter newInstance(
      PassengersLoadUnloadDialogContract.View view, AgencyService service,
      PlacesService placesService, AgencyVehicle agencyVehicle,
      CompositeDisposable compositeDisposable) {
    return new PassengersLoadUnloadDialogPresenter(view, service, placesService, agencyVehicle, compositeDisposable);
  }
}
