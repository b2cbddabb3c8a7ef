/*
 * Builds the app's object graph in two tiers. The root component is made from the App instance and
 * holds app-wide providers for preferences, the location engine, one ResetWaitTimerEvent and one
 * OnDemandServicesSource. Control enters through builder(), then inject(App), which hands App a
 * DispatchingAndroidInjector whose class-keyed map routes each of thirteen activity or fragment
 * types to a factory. Each factory creates a fresh nested subcomponent that wires that one
 * instance to its presenter and services, and reaches back into the root through
 * DaggerAppComponent.this for shared providers. DoubleCheck and SingleCheck wrappers cache one
 * value per wrapper, while plain factories run their module method on every get().
 */
package com.ixnonia.ondemanddriver.di.component;

import android.content.SharedPreferences;

import com.mapbox.android.core.location.LocationEngine;
import com.ixnonia.ondemanddriver.App;
import com.ixnonia.ondemanddriver.App_MembersInjector;
import com.ixnonia.ondemanddriver.api.AgencyApi;
import com.ixnonia.ondemanddriver.api.LoginApi;
import com.ixnonia.ondemanddriver.api.OnDemandApi;
import com.ixnonia.ondemanddriver.api.ProdLocationApi;
import com.ixnonia.ondemanddriver.api.UserApi;
import com.ixnonia.ondemanddriver.api.VehicleApi;
import com.ixnonia.ondemanddriver.di.module.ActivityModule_BindLoginVehicleSelectActivity;
import com.ixnonia.ondemanddriver.di.module.ActivityModule_BindMainActivity;
import com.ixnonia.ondemanddriver.di.module.ApiModule_ProvideAgencyApi$app_prodReleaseFactory;
import com.ixnonia.ondemanddriver.di.module.ApiModule_ProvideAgencyService$app_prodReleaseFactory;
import com.ixnonia.ondemanddriver.di.module.ApiModule_ProvideLocationService$app_prodReleaseFactory;
import com.ixnonia.ondemanddriver.di.module.ApiModule_ProvideLoginApi$app_prodReleaseFactory;
import com.ixnonia.ondemanddriver.di.module.ApiModule_ProvideUserService$app_prodReleaseFactory;
import com.ixnonia.ondemanddriver.di.module.ApiModule_ProvideOnDemandApi$app_prodReleaseFactory;
import com.ixnonia.ondemanddriver.di.module.ApiModule_ProvideOndemandRetrofitInterface$app_prodReleaseFactory;
import com.ixnonia.ondemanddriver.di.module.ApiModule_ProvidePlacesService$app_prodReleaseFactory;
import com.ixnonia.ondemanddriver.di.module.ApiModule_ProvideProdLocationApi$app_prodReleaseFactory;
import com.ixnonia.ondemanddriver.di.module.ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory;
import com.ixnonia.ondemanddriver.di.module.ApiModule_ProvideUserApi$app_prodReleaseFactory;
import com.ixnonia.ondemanddriver.di.module.ApiModule_ProvideVehicleApi$app_prodReleaseFactory;
import com.ixnonia.ondemanddriver.di.module.AppModule_Companion_ProvideDateTimeUtilFactory;
import com.ixnonia.ondemanddriver.di.module.AppModule_Companion_ProvideLocationEngineFactory;
import com.ixnonia.ondemanddriver.di.module.AppModule_Companion_ProvideResetWaitTimerEventFactory;
import com.ixnonia.ondemanddriver.di.module.AppModule_Companion_ProvideSharedPreferencesFactory;
import com.ixnonia.ondemanddriver.di.module.AppModule_Companion_ProvideSharedPrefsFactory;
import com.ixnonia.ondemanddriver.di.module.FragmentModule_ContributeCantSeeRiderDialogFragment;
import com.ixnonia.ondemanddriver.di.module.FragmentModule_ContributeChangeDestinationDialogFragment;
import com.ixnonia.ondemanddriver.di.module.FragmentModule_ContributeLoadUnloadFragment;
import com.ixnonia.ondemanddriver.di.module.FragmentModule_ContributeLoginDialogFragment;
import com.ixnonia.ondemanddriver.di.module.FragmentModule_ContributeMapActiveFragment;
import com.ixnonia.ondemanddriver.di.module.FragmentModule_ContributeMapPausedFragment;
import com.ixnonia.ondemanddriver.di.module.FragmentModule_ContributePausedVehicleFragment;
import com.ixnonia.ondemanddriver.di.module.FragmentModule_ContributeRidersChooseDestinationDialogFragment;
import com.ixnonia.ondemanddriver.di.module.FragmentModule_ContributeRidersFragment;
import com.ixnonia.ondemanddriver.di.module.FragmentModule_ContributeSelectVehicleFragment;
import com.ixnonia.ondemanddriver.di.module.FragmentModule_ContributeWalkupsSelectServiceDialogFragment;
import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider;
import com.ixnonia.ondemanddriver.events.ResetWaitTimerEvent;
import com.ixnonia.ondemanddriver.models.AddWalkUpsRequest;
import com.ixnonia.ondemanddriver.models.LoginRequest;
import com.ixnonia.ondemanddriver.models.User;
import com.ixnonia.ondemanddriver.models.VehicleStatus;
import com.ixnonia.ondemanddriver.models.local.AddWalkUpResult;
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.rx.SmartCompositeDisposable;
import com.ixnonia.ondemanddriver.services.AgencyService;
import com.ixnonia.ondemanddriver.services.LocationService;
import com.ixnonia.ondemanddriver.services.PlacesService;
import com.ixnonia.ondemanddriver.services.UserService;
import com.ixnonia.ondemanddriver.sources.OnDemandServicesSource;
import com.ixnonia.ondemanddriver.sources.OnDemandServicesSource_Factory;
import com.ixnonia.ondemanddriver.ui.base.BaseActivity_MembersInjector;
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogContract;
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogFragment;
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogFragment_MembersInjector;
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogModule;
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogModule_ProvideAddWalkUpRequestsFactory;
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogModule_ProvideCompositeDisposableFactory;
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogModule_ProvideAgencyVehicleFactory;
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogModule_ProvideIsProcessingClickFactory;
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogPresenter;
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogPresenter_Factory;
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogContract;
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogFragment;
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogFragment_MembersInjector;
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogModule;
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogModule_ProvideCompositeDisposableFactory;
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogModule_ProvideAgencyVehicleFactory;
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogModule_ProvideSchedulerProviderFactory;
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogModule_ProvideTextChangeSubjectFactory;
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogPresenter;
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogPresenter_Factory;
import com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service.WalkupsSelectServiceDialogContract;
import com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service.WalkupsSelectServiceDialogFragment;
import com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service.WalkupsSelectServiceDialogFragment_MembersInjector;
import com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service.WalkupsSelectServiceDialogPresenter;
import com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service.WalkupsSelectServiceDialogPresenter_Factory;
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectActivity;
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectActivity_MembersInjector;
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectContract;
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectModule;
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectPresenter;
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectPresenter_Factory;
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogContract;
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogFragment;
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogFragment_MembersInjector;
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogModule;
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogModule_ProvideCompositeDisposableFactory;
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogModule_ProvideLoginRequestFactory;
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogPresenter;
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogPresenter_Factory;
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleContract;
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleFragment;
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleFragment_MembersInjector;
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleModule;
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleModule_ProvideCompositeDisposableFactory;
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleModule_ProvideIsProcessingClickFactory;
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleModule_ProvideSchedulerProviderFactory;
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleModule_ProvideUserFactory;
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehiclePresenter;
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehiclePresenter_Factory;
import com.ixnonia.ondemanddriver.ui.main.MainActivity;
import com.ixnonia.ondemanddriver.ui.main.MainActivityModule;
import com.ixnonia.ondemanddriver.ui.main.MainActivityModule_ProvideAddWalkUpResultFactory;
import com.ixnonia.ondemanddriver.ui.main.MainActivityModule_ProvideAgencyVehicleFactory;
import com.ixnonia.ondemanddriver.ui.main.MainActivityModule_ProvideIsProcessingClickFactory;
import com.ixnonia.ondemanddriver.ui.main.MainActivityModule_ProvideVehicleStatusFactory;
import com.ixnonia.ondemanddriver.ui.main.MainActivityModule_ProvideSchedulerProviderFactory;
import com.ixnonia.ondemanddriver.ui.main.MainActivityModule_ProvideSmartCompositeDisposableFactory;
import com.ixnonia.ondemanddriver.ui.main.MainActivityModule_ProvideStatusDisposableFactory;
import com.ixnonia.ondemanddriver.ui.main.MainActivityModule_ProvideUserFactory;
import com.ixnonia.ondemanddriver.ui.main.MainActivity_MembersInjector;
import com.ixnonia.ondemanddriver.ui.main.MainContract;
import com.ixnonia.ondemanddriver.ui.main.MainPresenter;
import com.ixnonia.ondemanddriver.ui.main.MainPresenter_Factory;
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActiveFragment;
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActiveFragmentContract;
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActiveFragment_MembersInjector;
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActiveModule;
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActiveModule_ProvideAgencyVehicleFactory;
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActiveModule_ProvideCompositeDisposableFactory;
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActiveModule_ProvideIsProcessingClickFactory;
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActiveModule_ProvideVehicleStatusFactory;
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActivePresenter;
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActivePresenter_Factory;
import com.ixnonia.ondemanddriver.ui.map_paused_fragment.MapPausedFragment;
import com.ixnonia.ondemanddriver.ui.map_paused_fragment.MapPausedFragmentContract;
import com.ixnonia.ondemanddriver.ui.map_paused_fragment.MapPausedFragment_MembersInjector;
import com.ixnonia.ondemanddriver.ui.map_paused_fragment.MapPausedModule;
import com.ixnonia.ondemanddriver.ui.map_paused_fragment.MapPausedModule_ProvideAgencyVehicleFactory;
import com.ixnonia.ondemanddriver.ui.map_paused_fragment.MapPausedPresenter;
import com.ixnonia.ondemanddriver.ui.map_paused_fragment.MapPausedPresenter_Factory;
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehicleContract;
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehicleFragment;
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehicleFragment_MembersInjector;
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehicleModule;
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehicleModule_ProvideCompositeDisposableFactory;
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehicleModule_ProvideIsProcessingClickFactory;
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehicleModule_ProvideUserFactory;
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehiclePresenter;
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehiclePresenter_Factory;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogContract;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogFragment;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogFragment_MembersInjector;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogModule;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogModule_ProvideCompositeDisposableFactory;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogModule_ProvideAgencyVehicleFactory;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogModule_ProvideIsProcessingClickFactory;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogPresenter;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogPresenter_Factory;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogContract;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogFragment;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogFragment_MembersInjector;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogModule;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogModule_ProvideCompositeDisposableFactory;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogModule_ProvideAgencyVehicleFactory;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogModule_ProvideIsProcessingClickFactory;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogPresenter;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogPresenter_Factory;
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersContract;
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersFragment;
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersFragment_MembersInjector;
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersModule;
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersModule_ProvideCompositeDisposableFactory;
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersModule_ProvideIsProcessingClickFactory;
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersModule_ProvideUserFactory;
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersPresenter;
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersPresenter_Factory;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes suppressions cover the many casts of a concrete provider, such as
 * Provider<MainActivity> or Provider<App>, to a plain Provider. That is how a provider of one
 * declared type is passed where a factory or map expects a provider of an interface or other type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // The App given to the builder. It is read directly by sharedPreferences(), which calls the
  // module method without a Provider. The same object is also wrapped in applicationProvider for
  // the provider-based wiring set up in initialize().
  private final App application;

  // Each of the thirteen factory-provider fields from here to
  // ridersFragmentSubcomponentFactoryProvider is an anonymous Provider whose get() returns a new
  // factory object. None of them is cached, so every lookup through the injector map allocates a
  // new factory before creating a subcomponent.
  private Provider<ActivityModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoginVehicleSelectActivity.LoginVehicleSelectActivitySubcomponent.Factory> loginVehicleSelectActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeSelectVehicleFragment.SelectVehicleFragmentSubcomponent.Factory> selectVehicleFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeLoginDialogFragment.LoginDialogFragmentSubcomponent.Factory> loginDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeLoadUnloadFragment.PassengersLoadUnloadDialogFragmentSubcomponent.Factory> passengersLoadUnloadDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeRidersChooseDestinationDialogFragment.RidersChooseDestinationDialogFragmentSubcomponent.Factory> ridersChooseDestinationDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeWalkupsSelectServiceDialogFragment.WalkupsSelectServiceDialogFragmentSubcomponent.Factory> walkupsSelectServiceDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCantSeeRiderDialogFragment.CantSeeRiderDialogFragmentSubcomponent.Factory> cantSeeRiderDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeChangeDestinationDialogFragment.ChangeDestinationDialogFragmentSubcomponent.Factory> changeDestinationDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributePausedVehicleFragment.PausedVehicleFragmentSubcomponent.Factory> pausedVehicleFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeMapPausedFragment.MapPausedFragmentSubcomponent.Factory> mapPausedFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeMapActiveFragment.MapActiveFragmentSubcomponent.Factory> mapActiveFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeRidersFragment.RidersFragmentSubcomponent.Factory> ridersFragmentSubcomponentFactoryProvider;

  // Wraps the App instance so it can be passed as a dependency. InstanceFactory returns that same
  // object on every get(). The provider feeds the SharedPreferences and location engine factories
  // here, and the PlacesService providers in two dialog subcomponents.
  private Provider<App> applicationProvider;

  // Unscoped. Each get() runs the module's SharedPreferences method again with the App, so no
  // reference is cached by this provider itself.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Unscoped and built on provideSharedPreferencesProvider, so each get() first obtains
  // SharedPreferences and then builds SharedPrefs through the module. Nearly every subcomponent
  // reads it through DaggerAppComponent.this, as do the root Retrofit factory and the user, agency
  // and location services.
  private Provider<SharedPrefs> provideSharedPrefsProvider;

  // Unscoped. Within the shown wiring, only MainActivity's LocationService consumes it. That
  // service is SingleCheck-cached in its subcomponent, so each MainActivity graph asks for an
  // engine at most once.
  private Provider<LocationEngine> provideLocationEngineProvider;

  // Wrapped in DoubleCheck in initialize(), so one ResetWaitTimerEvent exists per root component.
  // The same object is injected into MainActivity and into the passengers load/unload,
  // can't-see-rider and riders fragments.
  private Provider<ResetWaitTimerEvent> provideResetWaitTimerEventProvider;

  // Root-level Retrofit cache. Its only consumer is the root OnDemandApi provider below.
  // Subcomponents build their own Retrofit from the same factory, so this is not the instance
  // their services use.
  private Provider<Retrofit> provideIxnoniaRetrofitInterface$app_prodReleaseProvider;

  // Root OnDemandApi, cached with SingleCheck. It is used only to construct
  // OnDemandServicesSource.
  private Provider<OnDemandApi> provideOnDemandApi$app_prodReleaseProvider;

  // DoubleCheck-scoped, so every RidersFragment, across all RidersFragment subcomponents, receives
  // this same source for the life of the root component.
  private Provider<OnDemandServicesSource> onDemandServicesSourceProvider;

  // Private, so instances come only from Builder.build(), which has already rejected a missing
  // App. All providers are assigned in initialize() before the constructor returns, so no inject
  // call can reach a null field.
  private DaggerAppComponent(App applicationParam) {
    this.application = applicationParam;
    initialize(applicationParam);

  }

  // Callers set application(...) and then call build(). Calling build() without application()
  // throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Assigns every root field in dependency order: each provider is built from providers assigned
  // on earlier lines. Moving a line above one of its inputs would pass a still-null field into a
  // factory's create(). The thirteen anonymous factory providers come first because they depend on
  // nothing.
  @SuppressWarnings("unchecked")
  private void initialize(final App applicationParam) {
    // An anonymous provider instead of a stored factory. Each get() constructs a new
    // MainActivitySubcomponentFactory, an inner class that needs this enclosing component to reach
    // root providers.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.loginVehicleSelectActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindLoginVehicleSelectActivity.LoginVehicleSelectActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindLoginVehicleSelectActivity.LoginVehicleSelectActivitySubcomponent.Factory get(
          ) {
        return new LoginVehicleSelectActivitySubcomponentFactory();
      }
    };
    this.selectVehicleFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSelectVehicleFragment.SelectVehicleFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeSelectVehicleFragment.SelectVehicleFragmentSubcomponent.Factory get(
          ) {
        return new SelectVehicleFragmentSubcomponentFactory();
      }
    };
    this.loginDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeLoginDialogFragment.LoginDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeLoginDialogFragment.LoginDialogFragmentSubcomponent.Factory get(
          ) {
        return new LoginDialogFragmentSubcomponentFactory();
      }
    };
    this.passengersLoadUnloadDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeLoadUnloadFragment.PassengersLoadUnloadDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeLoadUnloadFragment.PassengersLoadUnloadDialogFragmentSubcomponent.Factory get(
          ) {
        return new PassengersLoadUnloadDialogFragmentSubcomponentFactory();
      }
    };
    this.ridersChooseDestinationDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRidersChooseDestinationDialogFragment.RidersChooseDestinationDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeRidersChooseDestinationDialogFragment.RidersChooseDestinationDialogFragmentSubcomponent.Factory get(
          ) {
        return new RidersChooseDestinationDialogFragmentSubcomponentFactory();
      }
    };
    // The walk-up service dialog's factory differs from the other twelve: its create() builds the
    // subcomponent from the fragment alone, with no module object.
    this.walkupsSelectServiceDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeWalkupsSelectServiceDialogFragment.WalkupsSelectServiceDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeWalkupsSelectServiceDialogFragment.WalkupsSelectServiceDialogFragmentSubcomponent.Factory get(
          ) {
        return new WalkupsSelectServiceDialogFragmentSubcomponentFactory();
      }
    };
    this.cantSeeRiderDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCantSeeRiderDialogFragment.CantSeeRiderDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeCantSeeRiderDialogFragment.CantSeeRiderDialogFragmentSubcomponent.Factory get(
          ) {
        return new CantSeeRiderDialogFragmentSubcomponentFactory();
      }
    };
    this.changeDestinationDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeChangeDestinationDialogFragment.ChangeDestinationDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeChangeDestinationDialogFragment.ChangeDestinationDialogFragmentSubcomponent.Factory get(
          ) {
        return new ChangeDestinationDialogFragmentSubcomponentFactory();
      }
    };
    this.pausedVehicleFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributePausedVehicleFragment.PausedVehicleFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributePausedVehicleFragment.PausedVehicleFragmentSubcomponent.Factory get(
          ) {
        return new PausedVehicleFragmentSubcomponentFactory();
      }
    };
    this.mapPausedFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMapPausedFragment.MapPausedFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeMapPausedFragment.MapPausedFragmentSubcomponent.Factory get(
          ) {
        return new MapPausedFragmentSubcomponentFactory();
      }
    };
    this.mapActiveFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMapActiveFragment.MapActiveFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeMapActiveFragment.MapActiveFragmentSubcomponent.Factory get(
          ) {
        return new MapActiveFragmentSubcomponentFactory();
      }
    };
    // Last of the thirteen factory providers. All of them must exist before
    // mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() runs, and they do, because that map is
    // only built from inject(App).
    this.ridersFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRidersFragment.RidersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeRidersFragment.RidersFragmentSubcomponent.Factory get() {
        return new RidersFragmentSubcomponentFactory();
      }
    };
    // InstanceFactory rejects a null instance. Builder has already checked the App for null, so in
    // practice this only wraps the object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The raw cast lets Provider<App> be passed where the factory's create() declares a
    // differently typed provider. This works only because App is usable as the value that
    // parameter expects.
    this.provideSharedPreferencesProvider = AppModule_Companion_ProvideSharedPreferencesFactory.create((Provider) applicationProvider);
    // Neither this provider nor its input is cached. Each SharedPrefs request from any
    // subcomponent therefore rebuilds both SharedPreferences and SharedPrefs through the module
    // methods.
    this.provideSharedPrefsProvider = AppModule_Companion_ProvideSharedPrefsFactory.create(provideSharedPreferencesProvider);
    this.provideLocationEngineProvider = AppModule_Companion_ProvideLocationEngineFactory.create((Provider) applicationProvider);
    // The factory's create() takes no inputs. The DoubleCheck wrapper makes the event a single
    // component-wide object, built on the first get() and returned on every later one.
    this.provideResetWaitTimerEventProvider = DoubleCheck.provider(AppModule_Companion_ProvideResetWaitTimerEventFactory.create());
    // SingleCheck caches the first result without locking, unlike DoubleCheck. This Retrofit feeds
    // only the OnDemandApi line below.
    this.provideIxnoniaRetrofitInterface$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory.create(provideSharedPrefsProvider));
    this.provideOnDemandApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideOnDemandApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
    // The Retrofit, OnDemandApi and OnDemandServicesSource chain is resolved lazily. Nothing in it
    // is constructed until the first RidersFragment injection calls
    // onDemandServicesSourceProvider.get().
    this.onDemandServicesSourceProvider = DoubleCheck.provider(OnDemandServicesSource_Factory.create(provideOnDemandApi$app_prodReleaseProvider));
  }

  // Fills App's injector field, so it must run before any activity or fragment asks App to inject
  // it.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Each call builds a new DispatchingAndroidInjector, and with it a new class-to-factory map. App
  // receives the injector through its members injector.
  private App injectApp(App instance) {
    App_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // The dispatcher looks factories up by the instance's class, so only these thirteen exact types
  // can be injected through it. To add a new injectable activity or fragment, add both a
  // factory-provider field and a put entry here.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The capacity of 13 matches the number of put calls. Each value is raw-cast from its specific
    // subcomponent factory provider to the generic AndroidInjector.Factory provider type that the
    // map declares.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginVehicleSelectActivity.class, (Provider) loginVehicleSelectActivitySubcomponentFactoryProvider).put(SelectVehicleFragment.class, (Provider) selectVehicleFragmentSubcomponentFactoryProvider).put(LoginDialogFragment.class, (Provider) loginDialogFragmentSubcomponentFactoryProvider).put(PassengersLoadUnloadDialogFragment.class, (Provider) passengersLoadUnloadDialogFragmentSubcomponentFactoryProvider).put(RidersChooseDestinationDialogFragment.class, (Provider) ridersChooseDestinationDialogFragmentSubcomponentFactoryProvider).put(WalkupsSelectServiceDialogFragment.class, (Provider) walkupsSelectServiceDialogFragmentSubcomponentFactoryProvider).put(CantSeeRiderDialogFragment.class, (Provider) cantSeeRiderDialogFragmentSubcomponentFactoryProvider).put(ChangeDestinationDialogFragment.class, (Provider) changeDestinationDialogFragmentSubcomponentFactoryProvider).put(PausedVehicleFragment.class, (Provider) pausedVehicleFragmentSubcomponentFactoryProvider).put(MapPausedFragment.class, (Provider) mapPausedFragmentSubcomponentFactoryProvider).put(MapActiveFragment.class, (Provider) mapActiveFragmentSubcomponentFactoryProvider).put(RidersFragment.class, (Provider) ridersFragmentSubcomponentFactoryProvider).build();
  }

  // Combines the class-keyed map with an empty string-keyed map. All routing therefore comes from
  // the thirteen class entries, and no string key can displace or add one.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Calls the module's static method directly with the stored App instead of going through
  // provideSharedPreferencesProvider. Each call obtains SharedPreferences again.
  private SharedPreferences sharedPreferences() {
    return AppModule_Companion_ProvideSharedPreferencesFactory.provideSharedPreferences(application);
  }

  // Builds a new SharedPrefs on every call. The namedBoolean() helpers use it to read night mode
  // at the moment of injection, not when the subcomponent is created.
  private SharedPrefs sharedPrefs() {
    return AppModule_Companion_ProvideSharedPrefsFactory.provideSharedPrefs(sharedPreferences());
  }

  // Collects the single required input, the App. application() rejects null at once, and build()
  // rejects a builder on which application() was never called.
  private static final class Builder implements AppComponent.Builder {
    private App application;

    @Override
    public Builder application(App application) {
      // checkNotNull throws NullPointerException on null, so a null App fails here at the call
      // site, not later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException while application is still null, meaning application() was
      // never called on this builder.
      Preconditions.checkBuilderRequirement(application, App.class);
      // Each build() makes an independent component with its own scoped ResetWaitTimerEvent and
      // OnDemandServicesSource. Two components share none of their cached objects.
      return new DaggerAppComponent(application);
    }
  }

  // Per-activity factory. create() rejects a null activity, then builds a subcomponent with a new
  // MainActivityModule, so no module-held state carries over from one MainActivity instance to the
  // next.
  private final class MainActivitySubcomponentFactory implements ActivityModule_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      // A new subcomponent per call means a new local Retrofit, new APIs and new services for each
      // MainActivity passed in.
      return new MainActivitySubcomponentImpl(new MainActivityModule(), instance);
    }
  }

  // Same shape as the MainActivity factory: it checks for null and uses a fresh
  // LoginVehicleSelectModule for each activity instance.
  private final class LoginVehicleSelectActivitySubcomponentFactory implements ActivityModule_BindLoginVehicleSelectActivity.LoginVehicleSelectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindLoginVehicleSelectActivity.LoginVehicleSelectActivitySubcomponent create(LoginVehicleSelectActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginVehicleSelectActivitySubcomponentImpl(new LoginVehicleSelectModule(), instance);
    }
  }

  // Fragment factories follow the same pattern: reject a null fragment, then pair it with a new
  // module instance in a new subcomponent.
  private final class SelectVehicleFragmentSubcomponentFactory implements FragmentModule_ContributeSelectVehicleFragment.SelectVehicleFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeSelectVehicleFragment.SelectVehicleFragmentSubcomponent create(SelectVehicleFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectVehicleFragmentSubcomponentImpl(new SelectVehicleModule(), instance);
    }
  }

  private final class LoginDialogFragmentSubcomponentFactory implements FragmentModule_ContributeLoginDialogFragment.LoginDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeLoginDialogFragment.LoginDialogFragmentSubcomponent create(LoginDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoginDialogFragmentSubcomponentImpl(new LoginDialogModule(), instance);
    }
  }

  // The load/unload dialog's subcomponent gets its own PassengersLoadUnloadDialogModule. Values
  // that module provides without caching, such as the walk-up request list, start fresh for each
  // dialog instance.
  private final class PassengersLoadUnloadDialogFragmentSubcomponentFactory implements FragmentModule_ContributeLoadUnloadFragment.PassengersLoadUnloadDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeLoadUnloadFragment.PassengersLoadUnloadDialogFragmentSubcomponent create(PassengersLoadUnloadDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PassengersLoadUnloadDialogFragmentSubcomponentImpl(new PassengersLoadUnloadDialogModule(), instance);
    }
  }

  private final class RidersChooseDestinationDialogFragmentSubcomponentFactory implements FragmentModule_ContributeRidersChooseDestinationDialogFragment.RidersChooseDestinationDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeRidersChooseDestinationDialogFragment.RidersChooseDestinationDialogFragmentSubcomponent create(RidersChooseDestinationDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RidersChooseDestinationDialogFragmentSubcomponentImpl(new RidersChooseDestinationDialogModule(), instance);
    }
  }

  // Unlike its siblings, this factory passes no module, because the walk-up service dialog's graph
  // needs only the fragment itself.
  private final class WalkupsSelectServiceDialogFragmentSubcomponentFactory implements FragmentModule_ContributeWalkupsSelectServiceDialogFragment.WalkupsSelectServiceDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeWalkupsSelectServiceDialogFragment.WalkupsSelectServiceDialogFragmentSubcomponent create(
        WalkupsSelectServiceDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WalkupsSelectServiceDialogFragmentSubcomponentImpl(instance);
    }
  }

  private final class CantSeeRiderDialogFragmentSubcomponentFactory implements FragmentModule_ContributeCantSeeRiderDialogFragment.CantSeeRiderDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeCantSeeRiderDialogFragment.CantSeeRiderDialogFragmentSubcomponent create(CantSeeRiderDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CantSeeRiderDialogFragmentSubcomponentImpl(new CantSeeRiderDialogModule(), instance);
    }
  }

  private final class ChangeDestinationDialogFragmentSubcomponentFactory implements FragmentModule_ContributeChangeDestinationDialogFragment.ChangeDestinationDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeChangeDestinationDialogFragment.ChangeDestinationDialogFragmentSubcomponent create(ChangeDestinationDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChangeDestinationDialogFragmentSubcomponentImpl(new ChangeDestinationDialogModule(), instance);
    }
  }

  private final class PausedVehicleFragmentSubcomponentFactory implements FragmentModule_ContributePausedVehicleFragment.PausedVehicleFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributePausedVehicleFragment.PausedVehicleFragmentSubcomponent create(PausedVehicleFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PausedVehicleFragmentSubcomponentImpl(new PausedVehicleModule(), instance);
    }
  }

  // The paused-map subcomponent keeps this module as a field, because its night-mode helper calls
  // the module after initialize() has returned.
  private final class MapPausedFragmentSubcomponentFactory implements FragmentModule_ContributeMapPausedFragment.MapPausedFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeMapPausedFragment.MapPausedFragmentSubcomponent create(MapPausedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MapPausedFragmentSubcomponentImpl(new MapPausedModule(), instance);
    }
  }

  private final class MapActiveFragmentSubcomponentFactory implements FragmentModule_ContributeMapActiveFragment.MapActiveFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeMapActiveFragment.MapActiveFragmentSubcomponent create(MapActiveFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MapActiveFragmentSubcomponentImpl(new MapActiveModule(), instance);
    }
  }

  // Last factory; RidersFragment subcomponents are also the only ones that touch the root's
  // OnDemandServicesSource.
  private final class RidersFragmentSubcomponentFactory implements FragmentModule_ContributeRidersFragment.RidersFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeRidersFragment.RidersFragmentSubcomponent create(RidersFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RidersFragmentSubcomponentImpl(new RidersModule(), instance);
    }
  }

  // Object graph for one MainActivity, and the widest here: preferences, user, agency, location
  // and vehicle services all feed MainPresenter. Every SingleCheck-wrapped value is cached for
  // this subcomponent only, so a new MainActivity instance gets a new Retrofit, new APIs and new
  // services.
  private final class MainActivitySubcomponentImpl implements ActivityModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Kept as a field because namedBoolean() calls the module during injection, after initialize()
     * has finished.
     */
    private final MainActivityModule mainActivityModule;

    private Provider<MainActivity> activityProvider;

    private Provider<User> provideUserProvider;

    /**
     * This subcomponent's own Retrofit on the ixnonia side. The Login, User, Agency, Vehicle and
     * OnDemand APIs below share it. The root's Retrofit of the same type is a separate instance.
     */
    private Provider<Retrofit> provideIxnoniaRetrofitInterface$app_prodReleaseProvider;

    private Provider<LoginApi> provideLoginApi$app_prodReleaseProvider;

    private Provider<UserApi> provideUserApi$app_prodReleaseProvider;

    private Provider<UserService> provideUserService$app_prodReleaseProvider;

    private Provider<AgencyApi> provideAgencyApi$app_prodReleaseProvider;

    private Provider<AgencyService> provideAgencyService$app_prodReleaseProvider;

    private Provider<OnDemandApi> provideOnDemandApi$app_prodReleaseProvider;

    private Provider<Retrofit> provideOndemandRetrofitInterface$app_prodReleaseProvider;

    private Provider<ProdLocationApi> provideProdLocationApi$app_prodReleaseProvider;

    private Provider<LocationService> provideLocationService$app_prodReleaseProvider;

    private Provider<AgencyVehicle> provideAgencyVehicleProvider;

    private Provider<VehicleStatus> provideVehicleStatusProvider;

    /**
     * Unscoped. LocationService and MainPresenter each pull from it, so each one triggers its own
     * module call.
     */
    private Provider<SmartCompositeDisposable> provideSmartCompositeDisposableProvider;

    /**
     * Provided by the module alone and unscoped. MainPresenter receives it once, when the
     * presenter is built.
     */
    private Provider<Disposable> provideStatusDisposableProvider;

    private Provider<AddWalkUpResult> provideAddWalkUpResultProvider;

    private Provider<BaseSchedulerProvider> provideSchedulerProvider;

    /**
     * Boolean from the module. It reaches the presenter through this provider when MainPresenter
     * is constructed.
     */
    private Provider<Boolean> provideIsProcessingClickProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * Wraps mainPresenterProvider in DoubleCheck, so repeated get() returns the same
     * MainPresenter, typed as the contract interface.
     */
    private Provider<MainContract.Presenter> bindPresenterProvider;

    private Provider<VehicleApi> provideVehicleApi$app_prodReleaseProvider;

    /**
     * Holds the MainActivity itself. DoubleCheck over an InstanceFactory caches a value that is
     * already constant, so every get() returns that activity.
     */
    private Provider<MainContract.View> bindViewProvider;

    /**
     * Stores the module first, because namedBoolean() depends on the field, and then sets all
     * providers.
     */
    private MainActivitySubcomponentImpl(MainActivityModule mainActivityModuleParam,
        MainActivity instanceParam) {
      this.mainActivityModule = mainActivityModuleParam;
      initialize(mainActivityModuleParam, instanceParam);

    }

    /**
     * Reads night mode at call time through a freshly built SharedPrefs. The value is not cached,
     * so it reflects the stored preference at the moment of injection.
     */
    private boolean namedBoolean() {
      return mainActivityModule.provideIsNightMode(sharedPrefs());
    }

    /**
     * Order follows dependencies: activity and view first, then the local Retrofit and the APIs
     * over it, then UserService and AgencyService, then the second Retrofit and the location
     * chain, and finally MainPresenter, which takes thirteen providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityModule mainActivityModuleParam,
        final MainActivity instanceParam) {
      this.activityProvider = InstanceFactory.create(instanceParam);
      // The raw cast makes the activity provider serve as the MainContract.View provider, which
      // relies on MainActivity being usable as that view.
      this.bindViewProvider = DoubleCheck.provider((Provider) activityProvider);
      // User is unscoped and read through SharedPrefs on each get(). MainPresenter receives it
      // once, at construction.
      this.provideUserProvider = MainActivityModule_ProvideUserFactory.create(mainActivityModuleParam, DaggerAppComponent.this.provideSharedPrefsProvider);
      // A local Retrofit, not the root's: it comes from the same factory and SharedPrefs but is
      // cached by this subcomponent's own SingleCheck.
      this.provideIxnoniaRetrofitInterface$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideLoginApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideLoginApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideUserApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideUserApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      // UserService combines preferences, both login-side APIs and a date-time utility. The
      // utility factory is unscoped and is asked only once, when UserService is first built.
      this.provideUserService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideUserService$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider, provideLoginApi$app_prodReleaseProvider, provideUserApi$app_prodReleaseProvider, AppModule_Companion_ProvideDateTimeUtilFactory.create()));
      // Agency, Vehicle and OnDemand APIs all share the local Retrofit above. The VehicleApi
      // object is also reused by LocationService below.
      this.provideAgencyApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideVehicleApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideVehicleApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideOnDemandApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideOnDemandApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      // AgencyService combines the three APIs with SharedPrefs. Because each input is
      // SingleCheck-cached here, it shares its VehicleApi with LocationService inside this
      // MainActivity graph.
      this.provideAgencyService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyService$app_prodReleaseFactory.create(provideAgencyApi$app_prodReleaseProvider, provideVehicleApi$app_prodReleaseProvider, provideOnDemandApi$app_prodReleaseProvider, DaggerAppComponent.this.provideSharedPrefsProvider));
      // Assigned before the location chain because LocationService takes it as its first input.
      this.provideSmartCompositeDisposableProvider = MainActivityModule_ProvideSmartCompositeDisposableFactory.create(mainActivityModuleParam);
      // This is a second Retrofit, distinct from the one on the ixnonia side, and it backs
      // ProdLocationApi. LocationService is therefore wired to both.
      this.provideOndemandRetrofitInterface$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideOndemandRetrofitInterface$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider));
      // ProdLocationApi sits over the second Retrofit, not the ixnonia-side one shared by the
      // other APIs.
      this.provideProdLocationApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideProdLocationApi$app_prodReleaseFactory.create(provideOndemandRetrofitInterface$app_prodReleaseProvider));
      // LocationService joins an unscoped SmartCompositeDisposable, this graph's VehicleApi and
      // ProdLocationApi, the root location engine and SharedPrefs. SingleCheck means it obtains
      // that disposable and engine only once.
      this.provideLocationService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideLocationService$app_prodReleaseFactory.create(provideSmartCompositeDisposableProvider, provideVehicleApi$app_prodReleaseProvider, provideProdLocationApi$app_prodReleaseProvider, DaggerAppComponent.this.provideLocationEngineProvider, DaggerAppComponent.this.provideSharedPrefsProvider));
      // Agency vehicle and vehicle status are read through SharedPrefs on each get(). They are
      // unscoped, so only the copy handed to the presenter at construction is kept in this graph.
      this.provideAgencyVehicleProvider = MainActivityModule_ProvideAgencyVehicleFactory.create(mainActivityModuleParam, DaggerAppComponent.this.provideSharedPrefsProvider);
      this.provideVehicleStatusProvider = MainActivityModule_ProvideVehicleStatusFactory.create(mainActivityModuleParam, DaggerAppComponent.this.provideSharedPrefsProvider);
      // Status disposable, walk-up result, scheduler provider and click flag come from the module
      // alone, with no other inputs.
      this.provideStatusDisposableProvider = MainActivityModule_ProvideStatusDisposableFactory.create(mainActivityModuleParam);
      this.provideAddWalkUpResultProvider = MainActivityModule_ProvideAddWalkUpResultFactory.create(mainActivityModuleParam);
      this.provideSchedulerProvider = MainActivityModule_ProvideSchedulerProviderFactory.create(mainActivityModuleParam);
      this.provideIsProcessingClickProvider = MainActivityModule_ProvideIsProcessingClickFactory.create(mainActivityModuleParam);
      // Thirteen providers. Their order must match the parameter order of
      // MainPresenter_Factory.create.
      this.mainPresenterProvider = MainPresenter_Factory.create(bindViewProvider, DaggerAppComponent.this.provideSharedPrefsProvider, provideUserService$app_prodReleaseProvider, provideAgencyService$app_prodReleaseProvider, provideLocationService$app_prodReleaseProvider, provideAgencyVehicleProvider, provideVehicleStatusProvider, provideSmartCompositeDisposableProvider, provideStatusDisposableProvider, provideAddWalkUpResultProvider, provideSchedulerProvider, provideIsProcessingClickProvider, provideUserProvider);
      // Because the presenter is cached here, bindPresenterProvider.get() returns one instance,
      // while mainPresenterProvider on its own would build a new presenter each time.
      this.bindPresenterProvider = DoubleCheck.provider((Provider) mainPresenterProvider);
    }

    /**
     * Delegates to the member injection below; the instance returned there is not used by this
     * caller.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Night mode is set before the presenter is fetched. Fetching the presenter is what first
     * builds UserService, AgencyService and LocationService, so those objects come into being
     * during injection, not in initialize().
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectSetNightMode(instance, namedBoolean());
      MainActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      // The same event object that the fragments receive, because the root provider is
      // DoubleCheck-scoped.
      MainActivity_MembersInjector.injectResetWaitTimerEvent(instance, provideResetWaitTimerEventProvider.get());
      return instance;
    }
  }

  // Object graph for one LoginVehicleSelectActivity. Its Retrofit, LoginApi, UserApi and
  // UserService are cached here, apart from MainActivity's.
  private final class LoginVehicleSelectActivitySubcomponentImpl implements ActivityModule_BindLoginVehicleSelectActivity.LoginVehicleSelectActivitySubcomponent {
    /**
     * Kept as a field because namedBoolean() reads the module during injection.
     */
    private final LoginVehicleSelectModule loginVehicleSelectModule;

    private Provider<LoginVehicleSelectActivity> activityProvider;

    private Provider<Retrofit> provideIxnoniaRetrofitInterface$app_prodReleaseProvider;

    private Provider<LoginApi> provideLoginApi$app_prodReleaseProvider;

    private Provider<UserApi> provideUserApi$app_prodReleaseProvider;

    private Provider<UserService> provideUserService$app_prodReleaseProvider;

    private Provider<LoginVehicleSelectPresenter> loginVehicleSelectPresenterProvider;

    private Provider<LoginVehicleSelectContract.Presenter> bindPresenterProvider;

    private Provider<LoginVehicleSelectContract.View> bindViewProvider;

    private LoginVehicleSelectActivitySubcomponentImpl(
        LoginVehicleSelectModule loginVehicleSelectModuleParam,
        LoginVehicleSelectActivity instanceParam) {
      this.loginVehicleSelectModule = loginVehicleSelectModuleParam;
      initialize(loginVehicleSelectModuleParam, instanceParam);

    }

    /**
     * Night mode is computed through a new SharedPrefs on each call, just as in the MainActivity
     * graph.
     */
    private boolean namedBoolean() {
      return loginVehicleSelectModule.provideIsNightMode(sharedPrefs());
    }

    /**
     * Builds only the login-side chain: the local Retrofit, the Login and User APIs, UserService,
     * and then the presenter. No AgencyService or location wiring exists in this graph.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginVehicleSelectModule loginVehicleSelectModuleParam,
        final LoginVehicleSelectActivity instanceParam) {
      this.activityProvider = InstanceFactory.create(instanceParam);
      this.bindViewProvider = DoubleCheck.provider((Provider) activityProvider);
      // A separate Retrofit from MainActivity's and from the root's, cached only while this
      // subcomponent lives.
      this.provideIxnoniaRetrofitInterface$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideLoginApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideLoginApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideUserApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideUserApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideUserService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideUserService$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider, provideLoginApi$app_prodReleaseProvider, provideUserApi$app_prodReleaseProvider, AppModule_Companion_ProvideDateTimeUtilFactory.create()));
      // The presenter takes the activity as its view, SharedPrefs and this graph's UserService.
      this.loginVehicleSelectPresenterProvider = LoginVehicleSelectPresenter_Factory.create(bindViewProvider, DaggerAppComponent.this.provideSharedPrefsProvider, provideUserService$app_prodReleaseProvider);
      // DoubleCheck keeps one LoginVehicleSelectPresenter per subcomponent, typed as the contract
      // interface.
      this.bindPresenterProvider = DoubleCheck.provider((Provider) loginVehicleSelectPresenterProvider);
    }

    @Override
    public void inject(LoginVehicleSelectActivity activity) {
      injectLoginVehicleSelectActivity(activity);
    }

    private LoginVehicleSelectActivity injectLoginVehicleSelectActivity(
        LoginVehicleSelectActivity instance) {
      // Night mode is set before the presenter, which, along with UserService, is built on this
      // get().
      BaseActivity_MembersInjector.injectSetNightMode(instance, namedBoolean());
      LoginVehicleSelectActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      return instance;
    }
  }

  // Graph for one SelectVehicleFragment: its own Retrofit, APIs and AgencyService feed
  // SelectVehiclePresenter together with a disposable, scheduler, user and click flag. The module
  // is not stored, because nothing reads it after initialize().
  private final class SelectVehicleFragmentSubcomponentImpl implements FragmentModule_ContributeSelectVehicleFragment.SelectVehicleFragmentSubcomponent {
    private Provider<SelectVehicleFragment> fragmentProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<BaseSchedulerProvider> provideSchedulerProvider;

    private Provider<Retrofit> provideIxnoniaRetrofitInterface$app_prodReleaseProvider;

    private Provider<AgencyApi> provideAgencyApi$app_prodReleaseProvider;

    private Provider<VehicleApi> provideVehicleApi$app_prodReleaseProvider;

    private Provider<OnDemandApi> provideOnDemandApi$app_prodReleaseProvider;

    private Provider<AgencyService> provideAgencyService$app_prodReleaseProvider;

    private Provider<User> provideUserProvider;

    private Provider<Boolean> provideIsProcessingClickProvider;

    private Provider<SelectVehiclePresenter> selectVehiclePresenterProvider;

    private Provider<SelectVehicleContract.Presenter> bindPresenterProvider;

    private Provider<SelectVehicleContract.View> bindViewProvider;

    /**
     * The module is used only inside initialize(), so no field keeps it.
     */
    private SelectVehicleFragmentSubcomponentImpl(SelectVehicleModule selectVehicleModuleParam,
        SelectVehicleFragment instanceParam) {
      initialize(selectVehicleModuleParam, instanceParam);

    }

    /**
     * Order matters only where one provider is another's input: the Retrofit must precede the
     * APIs, the APIs must precede AgencyService, and everything must precede the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SelectVehicleModule selectVehicleModuleParam,
        final SelectVehicleFragment instanceParam) {
      this.fragmentProvider = InstanceFactory.create(instanceParam);
      this.bindViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
      // Unscoped composite disposable. The presenter receives the one created when it is built.
      this.provideCompositeDisposableProvider = SelectVehicleModule_ProvideCompositeDisposableFactory.create(selectVehicleModuleParam);
      this.provideSchedulerProvider = SelectVehicleModule_ProvideSchedulerProviderFactory.create(selectVehicleModuleParam);
      this.provideIxnoniaRetrofitInterface$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideAgencyApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideVehicleApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideVehicleApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideOnDemandApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideOnDemandApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      // Built by the same factories as MainActivity's AgencyService, but a different object cached
      // by this fragment's subcomponent.
      this.provideAgencyService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyService$app_prodReleaseFactory.create(provideAgencyApi$app_prodReleaseProvider, provideVehicleApi$app_prodReleaseProvider, provideOnDemandApi$app_prodReleaseProvider, DaggerAppComponent.this.provideSharedPrefsProvider));
      // User is read through SharedPrefs when the presenter is constructed, so changes stored
      // afterwards are not reflected in the presenter's copy from this provider.
      this.provideUserProvider = SelectVehicleModule_ProvideUserFactory.create(selectVehicleModuleParam, DaggerAppComponent.this.provideSharedPrefsProvider);
      this.provideIsProcessingClickProvider = SelectVehicleModule_ProvideIsProcessingClickFactory.create(selectVehicleModuleParam);
      // Seven providers. Their order must match SelectVehiclePresenter_Factory.create.
      this.selectVehiclePresenterProvider = SelectVehiclePresenter_Factory.create(bindViewProvider, DaggerAppComponent.this.provideSharedPrefsProvider, provideAgencyService$app_prodReleaseProvider, provideCompositeDisposableProvider, provideSchedulerProvider, provideUserProvider, provideIsProcessingClickProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) selectVehiclePresenterProvider);
    }

    @Override
    public void inject(SelectVehicleFragment fragment) {
      injectSelectVehicleFragment(fragment);
    }

    /**
     * Only the presenter is injected; this fragment receives no night-mode flag and no wait-timer
     * event.
     */
    private SelectVehicleFragment injectSelectVehicleFragment(SelectVehicleFragment instance) {
      SelectVehicleFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      return instance;
    }
  }

  // Graph for one LoginDialogFragment: a LoginRequest from the module, a UserService over this
  // graph's own Login and User APIs, and a composite disposable feed LoginDialogPresenter.
  private final class LoginDialogFragmentSubcomponentImpl implements FragmentModule_ContributeLoginDialogFragment.LoginDialogFragmentSubcomponent {
    private Provider<LoginDialogFragment> fragmentProvider;

    private Provider<LoginRequest> provideLoginRequestProvider;

    private Provider<Retrofit> provideIxnoniaRetrofitInterface$app_prodReleaseProvider;

    private Provider<LoginApi> provideLoginApi$app_prodReleaseProvider;

    private Provider<UserApi> provideUserApi$app_prodReleaseProvider;

    private Provider<UserService> provideUserService$app_prodReleaseProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<LoginDialogPresenter> loginDialogPresenterProvider;

    private Provider<LoginDialogContract.Presenter> bindPresenterProvider;

    private Provider<LoginDialogContract.View> bindViewProvider;

    /**
     * No module field is kept, because all module use happens during initialize().
     */
    private LoginDialogFragmentSubcomponentImpl(LoginDialogModule loginDialogModuleParam,
        LoginDialogFragment instanceParam) {
      initialize(loginDialogModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginDialogModule loginDialogModuleParam,
        final LoginDialogFragment instanceParam) {
      this.fragmentProvider = InstanceFactory.create(instanceParam);
      this.bindViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
      // Comes from the module with no inputs and is unscoped, so the presenter holds whatever
      // object the module returned when the presenter was built.
      this.provideLoginRequestProvider = LoginDialogModule_ProvideLoginRequestFactory.create(loginDialogModuleParam);
      this.provideIxnoniaRetrofitInterface$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideLoginApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideLoginApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideUserApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideUserApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      // Same UserService wiring as the activities, but cached per dialog: each new dialog
      // subcomponent means a new UserService and a new Retrofit.
      this.provideUserService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideUserService$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider, provideLoginApi$app_prodReleaseProvider, provideUserApi$app_prodReleaseProvider, AppModule_Companion_ProvideDateTimeUtilFactory.create()));
      this.provideCompositeDisposableProvider = LoginDialogModule_ProvideCompositeDisposableFactory.create(loginDialogModuleParam);
      // The presenter takes the view, LoginRequest, UserService and disposable, in that order.
      this.loginDialogPresenterProvider = LoginDialogPresenter_Factory.create(bindViewProvider, provideLoginRequestProvider, provideUserService$app_prodReleaseProvider, provideCompositeDisposableProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) loginDialogPresenterProvider);
    }

    @Override
    public void inject(LoginDialogFragment fragment) {
      injectLoginDialogFragment(fragment);
    }

    /**
     * Fetching the presenter here is what first builds the Retrofit, the APIs and UserService for
     * this dialog.
     */
    private LoginDialogFragment injectLoginDialogFragment(LoginDialogFragment instance) {
      LoginDialogFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      return instance;
    }
  }

  // Graph for one load/unload dialog: AgencyService, PlacesService, agency vehicle, disposable,
  // walk-up request list and click flag feed the presenter. The fragment also receives the shared
  // wait-timer event.
  private final class PassengersLoadUnloadDialogFragmentSubcomponentImpl implements FragmentModule_ContributeLoadUnloadFragment.PassengersLoadUnloadDialogFragmentSubcomponent {
    private Provider<PassengersLoadUnloadDialogFragment> fragmentProvider;

    private Provider<Retrofit> provideIxnoniaRetrofitInterface$app_prodReleaseProvider;

    private Provider<AgencyApi> provideAgencyApi$app_prodReleaseProvider;

    private Provider<VehicleApi> provideVehicleApi$app_prodReleaseProvider;

    private Provider<OnDemandApi> provideOnDemandApi$app_prodReleaseProvider;

    private Provider<AgencyService> provideAgencyService$app_prodReleaseProvider;

    private Provider<PlacesService> providePlacesService$app_prodReleaseProvider;

    private Provider<AgencyVehicle> provideAgencyVehicleProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    /**
     * A list of walk-up requests from the module, unscoped. The presenter keeps the list it
     * received at construction.
     */
    private Provider<ArrayList<AddWalkUpsRequest>> provideAddWalkUpRequestsProvider;

    private Provider<Boolean> provideIsProcessingClickProvider;

    private Provider<PassengersLoadUnloadDialogPresenter> passengersLoadUnloadDialogPresenterProvider;

    private Provider<PassengersLoadUnloadDialogContract.Presenter> bindPresenterProvider;

    private Provider<PassengersLoadUnloadDialogContract.View> bindViewProvider;

    private PassengersLoadUnloadDialogFragmentSubcomponentImpl(
        PassengersLoadUnloadDialogModule passengersLoadUnloadDialogModuleParam,
        PassengersLoadUnloadDialogFragment instanceParam) {
      initialize(passengersLoadUnloadDialogModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PassengersLoadUnloadDialogModule passengersLoadUnloadDialogModuleParam,
        final PassengersLoadUnloadDialogFragment instanceParam) {
      this.fragmentProvider = InstanceFactory.create(instanceParam);
      this.bindViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
      this.provideIxnoniaRetrofitInterface$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideAgencyApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideVehicleApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideVehicleApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideOnDemandApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideOnDemandApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideAgencyService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyService$app_prodReleaseFactory.create(provideAgencyApi$app_prodReleaseProvider, provideVehicleApi$app_prodReleaseProvider, provideOnDemandApi$app_prodReleaseProvider, DaggerAppComponent.this.provideSharedPrefsProvider));
      // PlacesService needs only the App, which it reaches through the root's applicationProvider
      // with a raw cast. It is cached for this dialog's subcomponent only.
      this.providePlacesService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvidePlacesService$app_prodReleaseFactory.create((Provider) DaggerAppComponent.this.applicationProvider));
      // Agency vehicle is read through the module and SharedPrefs when the presenter is
      // constructed.
      this.provideAgencyVehicleProvider = PassengersLoadUnloadDialogModule_ProvideAgencyVehicleFactory.create(passengersLoadUnloadDialogModuleParam, DaggerAppComponent.this.provideSharedPrefsProvider);
      this.provideCompositeDisposableProvider = PassengersLoadUnloadDialogModule_ProvideCompositeDisposableFactory.create(passengersLoadUnloadDialogModuleParam);
      this.provideAddWalkUpRequestsProvider = PassengersLoadUnloadDialogModule_ProvideAddWalkUpRequestsFactory.create(passengersLoadUnloadDialogModuleParam);
      this.provideIsProcessingClickProvider = PassengersLoadUnloadDialogModule_ProvideIsProcessingClickFactory.create(passengersLoadUnloadDialogModuleParam);
      // Seven providers; their order must match
      // PassengersLoadUnloadDialogPresenter_Factory.create.
      this.passengersLoadUnloadDialogPresenterProvider = PassengersLoadUnloadDialogPresenter_Factory.create(bindViewProvider, provideAgencyService$app_prodReleaseProvider, providePlacesService$app_prodReleaseProvider, provideAgencyVehicleProvider, provideCompositeDisposableProvider, provideAddWalkUpRequestsProvider, provideIsProcessingClickProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) passengersLoadUnloadDialogPresenterProvider);
    }

    @Override
    public void inject(PassengersLoadUnloadDialogFragment fragment) {
      injectPassengersLoadUnloadDialogFragment(fragment);
    }

    /**
     * Injects the presenter first, which builds the dialog's services, and then the root-scoped
     * event.
     */
    private PassengersLoadUnloadDialogFragment injectPassengersLoadUnloadDialogFragment(
        PassengersLoadUnloadDialogFragment instance) {
      PassengersLoadUnloadDialogFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      // The same ResetWaitTimerEvent object held by MainActivity and by the can't-see-rider and
      // riders fragments.
      PassengersLoadUnloadDialogFragment_MembersInjector.injectResetWaitTimerEvent(instance, provideResetWaitTimerEventProvider.get());
      return instance;
    }
  }

  // Graph for one destination-picking dialog: the same AgencyService and PlacesService wiring as
  // the load/unload dialog, plus a String BehaviorSubject and a scheduler provider feeding the
  // presenter.
  private final class RidersChooseDestinationDialogFragmentSubcomponentImpl implements FragmentModule_ContributeRidersChooseDestinationDialogFragment.RidersChooseDestinationDialogFragmentSubcomponent {
    private Provider<RidersChooseDestinationDialogFragment> fragmentProvider;

    private Provider<Retrofit> provideIxnoniaRetrofitInterface$app_prodReleaseProvider;

    private Provider<AgencyApi> provideAgencyApi$app_prodReleaseProvider;

    private Provider<VehicleApi> provideVehicleApi$app_prodReleaseProvider;

    private Provider<OnDemandApi> provideOnDemandApi$app_prodReleaseProvider;

    private Provider<AgencyService> provideAgencyService$app_prodReleaseProvider;

    private Provider<PlacesService> providePlacesService$app_prodReleaseProvider;

    private Provider<AgencyVehicle> provideAgencyVehicleProvider;

    /**
     * Provides a subject of strings. Within this graph, only the presenter receives it.
     */
    private Provider<BehaviorSubject<String>> provideTextChangeSubjectProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<BaseSchedulerProvider> provideSchedulerProvider;

    private Provider<RidersChooseDestinationDialogPresenter> ridersChooseDestinationDialogPresenterProvider;

    private Provider<RidersChooseDestinationDialogContract.Presenter> bindPresenterProvider;

    private Provider<RidersChooseDestinationDialogContract.View> bindViewProvider;

    private RidersChooseDestinationDialogFragmentSubcomponentImpl(
        RidersChooseDestinationDialogModule ridersChooseDestinationDialogModuleParam,
        RidersChooseDestinationDialogFragment instanceParam) {
      initialize(ridersChooseDestinationDialogModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RidersChooseDestinationDialogModule ridersChooseDestinationDialogModuleParam,
        final RidersChooseDestinationDialogFragment instanceParam) {
      this.fragmentProvider = InstanceFactory.create(instanceParam);
      this.bindViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
      this.provideIxnoniaRetrofitInterface$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideAgencyApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideVehicleApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideVehicleApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideOnDemandApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideOnDemandApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideAgencyService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyService$app_prodReleaseFactory.create(provideAgencyApi$app_prodReleaseProvider, provideVehicleApi$app_prodReleaseProvider, provideOnDemandApi$app_prodReleaseProvider, DaggerAppComponent.this.provideSharedPrefsProvider));
      // A PlacesService built separately from the load/unload dialog's, though from the same
      // factory and the same App.
      this.providePlacesService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvidePlacesService$app_prodReleaseFactory.create((Provider) DaggerAppComponent.this.applicationProvider));
      this.provideAgencyVehicleProvider = RidersChooseDestinationDialogModule_ProvideAgencyVehicleFactory.create(ridersChooseDestinationDialogModuleParam, DaggerAppComponent.this.provideSharedPrefsProvider);
      // Unscoped. The presenter gets the subject the module returned at build time.
      this.provideTextChangeSubjectProvider = RidersChooseDestinationDialogModule_ProvideTextChangeSubjectFactory.create(ridersChooseDestinationDialogModuleParam);
      this.provideCompositeDisposableProvider = RidersChooseDestinationDialogModule_ProvideCompositeDisposableFactory.create(ridersChooseDestinationDialogModuleParam);
      // The scheduler provider comes from the module. MainActivity's and SelectVehicle's graphs
      // obtain theirs from their own modules.
      this.provideSchedulerProvider = RidersChooseDestinationDialogModule_ProvideSchedulerProviderFactory.create(ridersChooseDestinationDialogModuleParam);
      // Seven providers; their order must match
      // RidersChooseDestinationDialogPresenter_Factory.create.
      this.ridersChooseDestinationDialogPresenterProvider = RidersChooseDestinationDialogPresenter_Factory.create(bindViewProvider, provideAgencyService$app_prodReleaseProvider, providePlacesService$app_prodReleaseProvider, provideAgencyVehicleProvider, provideTextChangeSubjectProvider, provideCompositeDisposableProvider, provideSchedulerProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) ridersChooseDestinationDialogPresenterProvider);
    }

    @Override
    public void inject(RidersChooseDestinationDialogFragment fragment) {
      injectRidersChooseDestinationDialogFragment(fragment);
    }

    /**
     * Only the presenter is injected; this dialog receives no wait-timer event.
     */
    private RidersChooseDestinationDialogFragment injectRidersChooseDestinationDialogFragment(
        RidersChooseDestinationDialogFragment instance) {
      RidersChooseDestinationDialogFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      return instance;
    }
  }

  // The smallest graph here: the presenter depends only on its view, which is the fragment itself.
  private final class WalkupsSelectServiceDialogFragmentSubcomponentImpl implements FragmentModule_ContributeWalkupsSelectServiceDialogFragment.WalkupsSelectServiceDialogFragmentSubcomponent {
    private Provider<WalkupsSelectServiceDialogFragment> fragmentProvider;

    private Provider<WalkupsSelectServiceDialogContract.View> bindViewProvider;

    private Provider<WalkupsSelectServiceDialogPresenter> walkupsSelectServiceDialogPresenterProvider;

    private Provider<WalkupsSelectServiceDialogContract.Presenter> bindPresenterProvider;

    /**
     * Takes no module, matching the factory that creates it.
     */
    private WalkupsSelectServiceDialogFragmentSubcomponentImpl(
        WalkupsSelectServiceDialogFragment instanceParam) {
      initialize(instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WalkupsSelectServiceDialogFragment instanceParam) {
      this.fragmentProvider = InstanceFactory.create(instanceParam);
      this.bindViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
      // The presenter factory receives only the view provider.
      this.walkupsSelectServiceDialogPresenterProvider = WalkupsSelectServiceDialogPresenter_Factory.create(bindViewProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) walkupsSelectServiceDialogPresenterProvider);
    }

    @Override
    public void inject(WalkupsSelectServiceDialogFragment fragment) {
      injectWalkupsSelectServiceDialogFragment(fragment);
    }

    /**
     * A single injection, of the presenter; get() constructs it on first call.
     */
    private WalkupsSelectServiceDialogFragment injectWalkupsSelectServiceDialogFragment(
        WalkupsSelectServiceDialogFragment instance) {
      WalkupsSelectServiceDialogFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      return instance;
    }
  }

  // Graph for one can't-see-rider dialog: agency vehicle, AgencyService, disposable and click flag
  // feed the presenter. The fragment also receives the shared wait-timer event.
  private final class CantSeeRiderDialogFragmentSubcomponentImpl implements FragmentModule_ContributeCantSeeRiderDialogFragment.CantSeeRiderDialogFragmentSubcomponent {
    private Provider<CantSeeRiderDialogFragment> fragmentProvider;

    private Provider<Retrofit> provideIxnoniaRetrofitInterface$app_prodReleaseProvider;

    private Provider<AgencyApi> provideAgencyApi$app_prodReleaseProvider;

    private Provider<VehicleApi> provideVehicleApi$app_prodReleaseProvider;

    private Provider<OnDemandApi> provideOnDemandApi$app_prodReleaseProvider;

    private Provider<AgencyService> provideAgencyService$app_prodReleaseProvider;

    private Provider<AgencyVehicle> provideAgencyVehicleProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<Boolean> provideIsProcessingClickProvider;

    private Provider<CantSeeRiderDialogPresenter> cantSeeRiderDialogPresenterProvider;

    private Provider<CantSeeRiderDialogContract.Presenter> bindPresenterProvider;

    private Provider<CantSeeRiderDialogContract.View> bindViewProvider;

    private CantSeeRiderDialogFragmentSubcomponentImpl(
        CantSeeRiderDialogModule cantSeeRiderDialogModuleParam,
        CantSeeRiderDialogFragment instanceParam) {
      initialize(cantSeeRiderDialogModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CantSeeRiderDialogModule cantSeeRiderDialogModuleParam,
        final CantSeeRiderDialogFragment instanceParam) {
      this.fragmentProvider = InstanceFactory.create(instanceParam);
      this.bindViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
      // Assigned before the Retrofit chain here, unlike the load/unload dialog. That is allowed
      // because the agency vehicle depends only on the module and SharedPrefs, never on the APIs.
      this.provideAgencyVehicleProvider = CantSeeRiderDialogModule_ProvideAgencyVehicleFactory.create(cantSeeRiderDialogModuleParam, DaggerAppComponent.this.provideSharedPrefsProvider);
      // This dialog's own Retrofit, separate from every other subcomponent's.
      this.provideIxnoniaRetrofitInterface$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideAgencyApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideVehicleApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideVehicleApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideOnDemandApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideOnDemandApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideAgencyService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyService$app_prodReleaseFactory.create(provideAgencyApi$app_prodReleaseProvider, provideVehicleApi$app_prodReleaseProvider, provideOnDemandApi$app_prodReleaseProvider, DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideCompositeDisposableProvider = CantSeeRiderDialogModule_ProvideCompositeDisposableFactory.create(cantSeeRiderDialogModuleParam);
      this.provideIsProcessingClickProvider = CantSeeRiderDialogModule_ProvideIsProcessingClickFactory.create(cantSeeRiderDialogModuleParam);
      // Here the agency vehicle comes before AgencyService in the argument list, the reverse of
      // the load/unload presenter; each list must match its own factory's create.
      this.cantSeeRiderDialogPresenterProvider = CantSeeRiderDialogPresenter_Factory.create(bindViewProvider, provideAgencyVehicleProvider, provideAgencyService$app_prodReleaseProvider, provideCompositeDisposableProvider, provideIsProcessingClickProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) cantSeeRiderDialogPresenterProvider);
    }

    @Override
    public void inject(CantSeeRiderDialogFragment fragment) {
      injectCantSeeRiderDialogFragment(fragment);
    }

    private CantSeeRiderDialogFragment injectCantSeeRiderDialogFragment(
        CantSeeRiderDialogFragment instance) {
      // The presenter is fetched first, which builds the dialog's Retrofit and service chain.
      CantSeeRiderDialogFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      // The root-scoped event, shared with MainActivity and the other fragments that take it.
      CantSeeRiderDialogFragment_MembersInjector.injectResetWaitTimerEvent(instance, provideResetWaitTimerEventProvider.get());
      return instance;
    }
  }

  // Same wiring as the can't-see-rider dialog, with its own module, presenter and contract, but
  // without the wait-timer event injection.
  private final class ChangeDestinationDialogFragmentSubcomponentImpl implements FragmentModule_ContributeChangeDestinationDialogFragment.ChangeDestinationDialogFragmentSubcomponent {
    private Provider<ChangeDestinationDialogFragment> fragmentProvider;

    private Provider<Retrofit> provideIxnoniaRetrofitInterface$app_prodReleaseProvider;

    private Provider<AgencyApi> provideAgencyApi$app_prodReleaseProvider;

    private Provider<VehicleApi> provideVehicleApi$app_prodReleaseProvider;

    private Provider<OnDemandApi> provideOnDemandApi$app_prodReleaseProvider;

    private Provider<AgencyService> provideAgencyService$app_prodReleaseProvider;

    private Provider<AgencyVehicle> provideAgencyVehicleProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<Boolean> provideIsProcessingClickProvider;

    private Provider<ChangeDestinationDialogPresenter> changeDestinationDialogPresenterProvider;

    private Provider<ChangeDestinationDialogContract.Presenter> bindPresenterProvider;

    private Provider<ChangeDestinationDialogContract.View> bindViewProvider;

    private ChangeDestinationDialogFragmentSubcomponentImpl(
        ChangeDestinationDialogModule changeDestinationDialogModuleParam,
        ChangeDestinationDialogFragment instanceParam) {
      initialize(changeDestinationDialogModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangeDestinationDialogModule changeDestinationDialogModuleParam,
        final ChangeDestinationDialogFragment instanceParam) {
      this.fragmentProvider = InstanceFactory.create(instanceParam);
      this.bindViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
      // Like the can't-see-rider dialog, this assigns the agency vehicle before the service chain,
      // which is allowed because it does not depend on the chain.
      this.provideAgencyVehicleProvider = ChangeDestinationDialogModule_ProvideAgencyVehicleFactory.create(changeDestinationDialogModuleParam, DaggerAppComponent.this.provideSharedPrefsProvider);
      this.provideIxnoniaRetrofitInterface$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideAgencyApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideVehicleApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideVehicleApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideOnDemandApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideOnDemandApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideAgencyService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyService$app_prodReleaseFactory.create(provideAgencyApi$app_prodReleaseProvider, provideVehicleApi$app_prodReleaseProvider, provideOnDemandApi$app_prodReleaseProvider, DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideCompositeDisposableProvider = ChangeDestinationDialogModule_ProvideCompositeDisposableFactory.create(changeDestinationDialogModuleParam);
      this.provideIsProcessingClickProvider = ChangeDestinationDialogModule_ProvideIsProcessingClickFactory.create(changeDestinationDialogModuleParam);
      // The argument order matches the can't-see-rider presenter: view, agency vehicle,
      // AgencyService, disposable, click flag.
      this.changeDestinationDialogPresenterProvider = ChangeDestinationDialogPresenter_Factory.create(bindViewProvider, provideAgencyVehicleProvider, provideAgencyService$app_prodReleaseProvider, provideCompositeDisposableProvider, provideIsProcessingClickProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) changeDestinationDialogPresenterProvider);
    }

    @Override
    public void inject(ChangeDestinationDialogFragment fragment) {
      injectChangeDestinationDialogFragment(fragment);
    }

    /**
     * Only the presenter is injected.
     */
    private ChangeDestinationDialogFragment injectChangeDestinationDialogFragment(
        ChangeDestinationDialogFragment instance) {
      ChangeDestinationDialogFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      return instance;
    }
  }

  // Graph for one paused-vehicle fragment: SharedPrefs, AgencyService, disposable, user and click
  // flag feed PausedVehiclePresenter.
  private final class PausedVehicleFragmentSubcomponentImpl implements FragmentModule_ContributePausedVehicleFragment.PausedVehicleFragmentSubcomponent {
    private Provider<PausedVehicleFragment> fragmentProvider;

    private Provider<Retrofit> provideIxnoniaRetrofitInterface$app_prodReleaseProvider;

    private Provider<AgencyApi> provideAgencyApi$app_prodReleaseProvider;

    private Provider<VehicleApi> provideVehicleApi$app_prodReleaseProvider;

    private Provider<OnDemandApi> provideOnDemandApi$app_prodReleaseProvider;

    private Provider<AgencyService> provideAgencyService$app_prodReleaseProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<User> provideUserProvider;

    private Provider<Boolean> provideIsProcessingClickProvider;

    private Provider<PausedVehiclePresenter> pausedVehiclePresenterProvider;

    private Provider<PausedVehicleContract.Presenter> bindPresenterProvider;

    private Provider<PausedVehicleContract.View> bindViewProvider;

    /**
     * The module is used only during initialize(), so no field keeps it.
     */
    private PausedVehicleFragmentSubcomponentImpl(PausedVehicleModule pausedVehicleModuleParam,
        PausedVehicleFragment instanceParam) {
      initialize(pausedVehicleModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PausedVehicleModule pausedVehicleModuleParam,
        final PausedVehicleFragment instanceParam) {
      this.fragmentProvider = InstanceFactory.create(instanceParam);
      this.bindViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
      this.provideIxnoniaRetrofitInterface$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideAgencyApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideVehicleApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideVehicleApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideOnDemandApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideOnDemandApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideAgencyService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyService$app_prodReleaseFactory.create(provideAgencyApi$app_prodReleaseProvider, provideVehicleApi$app_prodReleaseProvider, provideOnDemandApi$app_prodReleaseProvider, DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideCompositeDisposableProvider = PausedVehicleModule_ProvideCompositeDisposableFactory.create(pausedVehicleModuleParam);
      // User is read through SharedPrefs at presenter construction.
      this.provideUserProvider = PausedVehicleModule_ProvideUserFactory.create(pausedVehicleModuleParam, DaggerAppComponent.this.provideSharedPrefsProvider);
      this.provideIsProcessingClickProvider = PausedVehicleModule_ProvideIsProcessingClickFactory.create(pausedVehicleModuleParam);
      // Six providers; their order must match PausedVehiclePresenter_Factory.create.
      this.pausedVehiclePresenterProvider = PausedVehiclePresenter_Factory.create(bindViewProvider, DaggerAppComponent.this.provideSharedPrefsProvider, provideAgencyService$app_prodReleaseProvider, provideCompositeDisposableProvider, provideUserProvider, provideIsProcessingClickProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) pausedVehiclePresenterProvider);
    }

    @Override
    public void inject(PausedVehicleFragment fragment) {
      injectPausedVehicleFragment(fragment);
    }

    /**
     * Only the presenter is injected.
     */
    private PausedVehicleFragment injectPausedVehicleFragment(PausedVehicleFragment instance) {
      PausedVehicleFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      return instance;
    }
  }

  // Graph for one paused-map fragment: the presenter takes only its view, SharedPrefs and an
  // agency vehicle. A night-mode flag is read separately at injection time.
  private final class MapPausedFragmentSubcomponentImpl implements FragmentModule_ContributeMapPausedFragment.MapPausedFragmentSubcomponent {
    /**
     * Kept as a field because namedBoolean() calls the module after initialize() has finished.
     */
    private final MapPausedModule mapPausedModule;

    private Provider<MapPausedFragment> fragmentProvider;

    private Provider<AgencyVehicle> provideAgencyVehicleProvider;

    private Provider<MapPausedPresenter> mapPausedPresenterProvider;

    private Provider<MapPausedFragmentContract.Presenter> bindPresenterProvider;

    private Provider<MapPausedFragmentContract.View> bindViewProvider;

    private MapPausedFragmentSubcomponentImpl(MapPausedModule mapPausedModuleParam,
        MapPausedFragment instanceParam) {
      this.mapPausedModule = mapPausedModuleParam;
      initialize(mapPausedModuleParam, instanceParam);

    }

    /**
     * Builds a new SharedPrefs and reads night mode on each call, so the flag reflects the stored
     * value at injection time.
     */
    private boolean namedBoolean() {
      return mapPausedModule.provideIsNightMode(sharedPrefs());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MapPausedModule mapPausedModuleParam,
        final MapPausedFragment instanceParam) {
      this.fragmentProvider = InstanceFactory.create(instanceParam);
      this.bindViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
      // Unlike the dialogs' agency-vehicle factories, this one takes only the module and no
      // SharedPrefs.
      this.provideAgencyVehicleProvider = MapPausedModule_ProvideAgencyVehicleFactory.create(mapPausedModuleParam);
      // There is no Retrofit or service chain in this graph, so fetching the presenter triggers no
      // API construction.
      this.mapPausedPresenterProvider = MapPausedPresenter_Factory.create(bindViewProvider, DaggerAppComponent.this.provideSharedPrefsProvider, provideAgencyVehicleProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) mapPausedPresenterProvider);
    }

    @Override
    public void inject(MapPausedFragment fragment) {
      injectMapPausedFragment(fragment);
    }

    /**
     * Injects the presenter before the night-mode flag, the reverse of the activities. Each value
     * is computed independently, so the order changes no data.
     */
    private MapPausedFragment injectMapPausedFragment(MapPausedFragment instance) {
      MapPausedFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      // Read through namedBoolean() at the moment of injection.
      MapPausedFragment_MembersInjector.injectIsNightMode(instance, namedBoolean());
      return instance;
    }
  }

  // Graph for one active-map fragment: its own AgencyService plus a module-provided disposable,
  // agency vehicle, vehicle status and click flag feed MapActivePresenter. Night mode is injected
  // afterwards.
  private final class MapActiveFragmentSubcomponentImpl implements FragmentModule_ContributeMapActiveFragment.MapActiveFragmentSubcomponent {
    /**
     * Kept as a field for namedBoolean(), which runs during injection.
     */
    private final MapActiveModule mapActiveModule;

    private Provider<MapActiveFragment> fragmentProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<AgencyVehicle> provideAgencyVehicleProvider;

    private Provider<Retrofit> provideIxnoniaRetrofitInterface$app_prodReleaseProvider;

    private Provider<AgencyApi> provideAgencyApi$app_prodReleaseProvider;

    private Provider<VehicleApi> provideVehicleApi$app_prodReleaseProvider;

    private Provider<OnDemandApi> provideOnDemandApi$app_prodReleaseProvider;

    private Provider<AgencyService> provideAgencyService$app_prodReleaseProvider;

    private Provider<VehicleStatus> provideVehicleStatusProvider;

    private Provider<Boolean> provideIsProcessingClickProvider;

    private Provider<MapActivePresenter> mapActivePresenterProvider;

    private Provider<MapActiveFragmentContract.Presenter> bindPresenterProvider;

    private Provider<MapActiveFragmentContract.View> bindViewProvider;

    private MapActiveFragmentSubcomponentImpl(MapActiveModule mapActiveModuleParam,
        MapActiveFragment instanceParam) {
      this.mapActiveModule = mapActiveModuleParam;
      initialize(mapActiveModuleParam, instanceParam);

    }

    /**
     * Reads night mode through a fresh SharedPrefs on each call.
     */
    private boolean namedBoolean() {
      return mapActiveModule.provideIsNightMode(sharedPrefs());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MapActiveModule mapActiveModuleParam,
        final MapActiveFragment instanceParam) {
      this.fragmentProvider = InstanceFactory.create(instanceParam);
      this.bindViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
      this.provideCompositeDisposableProvider = MapActiveModule_ProvideCompositeDisposableFactory.create(mapActiveModuleParam);
      // Agency vehicle comes from the module alone here, unlike MainActivity's, which is read
      // through SharedPrefs.
      this.provideAgencyVehicleProvider = MapActiveModule_ProvideAgencyVehicleFactory.create(mapActiveModuleParam);
      this.provideIxnoniaRetrofitInterface$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideAgencyApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideVehicleApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideVehicleApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideOnDemandApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideOnDemandApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideAgencyService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyService$app_prodReleaseFactory.create(provideAgencyApi$app_prodReleaseProvider, provideVehicleApi$app_prodReleaseProvider, provideOnDemandApi$app_prodReleaseProvider, DaggerAppComponent.this.provideSharedPrefsProvider));
      // Vehicle status likewise comes from the module alone, with no SharedPrefs input.
      this.provideVehicleStatusProvider = MapActiveModule_ProvideVehicleStatusFactory.create(mapActiveModuleParam);
      this.provideIsProcessingClickProvider = MapActiveModule_ProvideIsProcessingClickFactory.create(mapActiveModuleParam);
      // Seven providers; their order must match MapActivePresenter_Factory.create.
      this.mapActivePresenterProvider = MapActivePresenter_Factory.create(bindViewProvider, DaggerAppComponent.this.provideSharedPrefsProvider, provideCompositeDisposableProvider, provideAgencyVehicleProvider, provideAgencyService$app_prodReleaseProvider, provideVehicleStatusProvider, provideIsProcessingClickProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) mapActivePresenterProvider);
    }

    @Override
    public void inject(MapActiveFragment fragment) {
      injectMapActiveFragment(fragment);
    }

    /**
     * Presenter first, which builds the Retrofit and AgencyService chain, then the night-mode
     * flag.
     */
    private MapActiveFragment injectMapActiveFragment(MapActiveFragment instance) {
      MapActiveFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      MapActiveFragment_MembersInjector.injectIsNightMode(instance, namedBoolean());
      return instance;
    }
  }

  // Graph for one RidersFragment: SharedPrefs, AgencyService, disposable, user and click flag feed
  // RidersPresenter. The fragment also receives the root's OnDemandServicesSource and wait-timer
  // event.
  private final class RidersFragmentSubcomponentImpl implements FragmentModule_ContributeRidersFragment.RidersFragmentSubcomponent {
    private Provider<RidersFragment> fragmentProvider;

    private Provider<Retrofit> provideIxnoniaRetrofitInterface$app_prodReleaseProvider;

    private Provider<AgencyApi> provideAgencyApi$app_prodReleaseProvider;

    private Provider<VehicleApi> provideVehicleApi$app_prodReleaseProvider;

    private Provider<OnDemandApi> provideOnDemandApi$app_prodReleaseProvider;

    private Provider<AgencyService> provideAgencyService$app_prodReleaseProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<User> provideUserProvider;

    private Provider<Boolean> provideIsProcessingClickProvider;

    private Provider<RidersPresenter> ridersPresenterProvider;

    private Provider<RidersContract.Presenter> bindPresenterProvider;

    private Provider<RidersContract.View> bindViewProvider;

    /**
     * The module is used only during initialize(), so no field keeps it.
     */
    private RidersFragmentSubcomponentImpl(RidersModule ridersModuleParam,
        RidersFragment instanceParam) {
      initialize(ridersModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RidersModule ridersModuleParam, final RidersFragment instanceParam
        ) {
      this.fragmentProvider = InstanceFactory.create(instanceParam);
      this.bindViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
      this.provideIxnoniaRetrofitInterface$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory.create(DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideAgencyApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideVehicleApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideVehicleApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideOnDemandApi$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideOnDemandApi$app_prodReleaseFactory.create(provideIxnoniaRetrofitInterface$app_prodReleaseProvider));
      this.provideAgencyService$app_prodReleaseProvider = SingleCheck.provider(ApiModule_ProvideAgencyService$app_prodReleaseFactory.create(provideAgencyApi$app_prodReleaseProvider, provideVehicleApi$app_prodReleaseProvider, provideOnDemandApi$app_prodReleaseProvider, DaggerAppComponent.this.provideSharedPrefsProvider));
      this.provideCompositeDisposableProvider = RidersModule_ProvideCompositeDisposableFactory.create(ridersModuleParam);
      // User is read through SharedPrefs when the presenter is constructed.
      this.provideUserProvider = RidersModule_ProvideUserFactory.create(ridersModuleParam, DaggerAppComponent.this.provideSharedPrefsProvider);
      this.provideIsProcessingClickProvider = RidersModule_ProvideIsProcessingClickFactory.create(ridersModuleParam);
      // Six providers; their order must match RidersPresenter_Factory.create.
      this.ridersPresenterProvider = RidersPresenter_Factory.create(bindViewProvider, DaggerAppComponent.this.provideSharedPrefsProvider, provideAgencyService$app_prodReleaseProvider, provideCompositeDisposableProvider, provideUserProvider, provideIsProcessingClickProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) ridersPresenterProvider);
    }

    @Override
    public void inject(RidersFragment fragment) {
      injectRidersFragment(fragment);
    }

    /**
     * Injects three members: the presenter from this graph, then two root-scoped objects shared
     * with other fragments.
     */
    private RidersFragment injectRidersFragment(RidersFragment instance) {
      RidersFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      // Comes from the root's DoubleCheck, so every RidersFragment gets the same source. The first
      // such get() also builds the root Retrofit and OnDemandApi.
      RidersFragment_MembersInjector.injectOnDemandServicesSource(instance, onDemandServicesSourceProvider.get());
      // The same ResetWaitTimerEvent object held by MainActivity and the load/unload and
      // can't-see-rider dialogs.
      RidersFragment_MembersInjector.injectResetTimerEvent(instance, provideResetWaitTimerEventProvider.get());
      return instance;
    }
  }
}
