/*
 * Builds the riders-destination presenter from seven providers: the dialog view, agency and places
 * services, the agency vehicle, the text-change subject, a CompositeDisposable and a scheduler
 * provider. The providers are stored at construction and resolved only when get() runs. Each get()
 * then pulls one value from every provider and passes them to newInstance in the order the
 * presenter constructor takes them. create is a static alternative to the constructor. newInstance
 * can be called directly when every dependency is already at hand.
 */
package com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination;

import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider;
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.services.AgencyService;
import com.ixnonia.ondemanddriver.services.PlacesService;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class RidersChooseDestinationDialogPresenter_Factory implements Factory<RidersChooseDestinationDialogPresenter> {
  private final Provider<RidersChooseDestinationDialogContract.View> viewProvider;

  private final Provider<AgencyService> serviceProvider;

  private final Provider<PlacesService> placesServiceProvider;

  private final Provider<AgencyVehicle> agencyVehicleProvider;

  private final Provider<BehaviorSubject<String>> textChangeSubjectProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory has no cost until
   * get() is called.
   */
  public RidersChooseDestinationDialogPresenter_Factory(
      Provider<RidersChooseDestinationDialogContract.View> viewProvider,
      Provider<AgencyService> serviceProvider,
      Provider<PlacesService> placesServiceProvider,
      Provider<AgencyVehicle> agencyVehicleProvider,
      Provider<BehaviorSubject<String>> textChangeSubjectProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.placesServiceProvider = placesServiceProvider;
    this.agencyVehicleProvider = agencyVehicleProvider;
    this.textChangeSubjectProvider = textChangeSubjectProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RidersChooseDestinationDialogPresenter get() {
    // Resolves all seven providers on every call, left to right. If one provider throws, creation
    // stops before the presenter constructor runs. With unscoped providers, each presenter gets
    // its own subject and disposable container.
    return newInstance(viewProvider.get(), serviceProvider.get(), placesServiceProvider.get(), agencyVehicleProvider.get(), textChangeSubjectProvider.get(), compositeDisposableProvider.get(), schedulerProvider.get());
  }

  public static RidersChooseDestinationDialogPresenter_Factory create(
      Provider<RidersChooseDestinationDialogContract.View> viewProvider,
      Provider<AgencyService> serviceProvider, Provider<PlacesService> placesServiceProvider,
      Provider<AgencyVehicle> agencyVehicleProvider,
      Provider<BehaviorSubject<String>> textChangeSubjectProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RidersChooseDestinationDialogPresenter_Factory(viewProvider, serviceProvider, placesServiceProvider, agencyVehicleProvider, textChangeSubjectProvider, compositeDisposableProvider, schedulerProvider);
  }

  public static RidersChooseDestinationDialogPresenter newInstance(
      RidersChooseDestinationDialogContract.View view, AgencyService service,
      PlacesService placesService, AgencyVehicle agencyVehicle,
      BehaviorSubject<String> textChangeSubject, CompositeDisposable compositeDisposable,
      BaseSchedulerProvider schedulerProvider) {
    // Hands the arguments through unchanged, with no null checks of its own, unlike the module
    // factories above.
    return new RidersChooseDestinationDialogPresenter(view, service, placesService, agencyVehicle, textChangeSubject, compositeDisposable, schedulerProvider);
  }
}
