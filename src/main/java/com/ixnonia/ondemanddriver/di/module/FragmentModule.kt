/*
 * Registers the fragments that dagger-android can inject. For each fragment type it generates one
 * subcomponent that carries FragmentScope and adds that fragment's module to the parent graph.
 * Each injection builds a new subcomponent, so FragmentScope bindings are shared within one
 * fragment instance, never across instances.
 */
package com.ixnonia.ondemanddriver.di.module

import com.ixnonia.ondemanddriver.di.FragmentScope
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogFragment
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogModule
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogFragment
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogModule
import com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service.WalkupsSelectServiceDialogFragment
import com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service.WalkupsSelectServiceDialogModule
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogFragment
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogModule
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleFragment
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleModule
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActiveFragment
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActiveModule
import com.ixnonia.ondemanddriver.ui.map_paused_fragment.MapPausedFragment
import com.ixnonia.ondemanddriver.ui.map_paused_fragment.MapPausedModule
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehicleFragment
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehicleModule
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogFragment
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogModule
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogFragment
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogModule
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersFragment
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersModule

import dagger.android.ContributesAndroidInjector

/**
 * This is the module that furnishes fragments with their modules.
 * Every injected fragment needs a contribute function here.
 */
@dagger.Module
abstract class FragmentModule {

    /**
     * This subcomponent sees MapActiveModule plus every binding of its parent graph, so that
     * module can depend on parent bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MapActiveModule::class])
    abstract fun contributeMapActiveFragment(): MapActiveFragment

    /**
     * A separate subcomponent is generated here, so MapActiveFragment and MapPausedFragment never
     * share FragmentScope instances even though they use the same scope annotation.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MapPausedModule::class])
    abstract fun contributeMapPausedFragment(): MapPausedFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SelectVehicleModule::class])
    abstract fun contributeSelectVehicleFragment(): SelectVehicleFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PausedVehicleModule::class])
    abstract fun contributePausedVehicleFragment(): PausedVehicleFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [LoginDialogModule::class])
    abstract fun contributeLoginDialogFragment(): LoginDialogFragment

    /**
     * Bindings in RidersModule may be unscoped or FragmentScope; any other scope makes Dagger
     * reject the graph at compile time.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [RidersModule::class])
    abstract fun contributeRidersFragment(): RidersFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [WalkupsSelectServiceDialogModule::class])
    abstract fun contributeWalkupsSelectServiceDialogFragment(): WalkupsSelectServiceDialogFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [RidersChooseDestinationDialogModule::class])
    abstract fun contributeRidersChooseDestinationDialogFragment(): RidersChooseDestinationDialogFragment

    /**
     * The method name need not match the fragment, because Dagger keys the injector factory by the
     * return type.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PassengersLoadUnloadDialogModule::class])
    abstract fun contributeLoadUnloadFragment(): PassengersLoadUnloadDialogFragment


    @FragmentScope
    @ContributesAndroidInjector(modules = [CantSeeRiderDialogModule::class])
    abstract fun contributeCantSeeRiderDialogFragment(): CantSeeRiderDialogFragment

    /**
     * The return type must be the concrete fragment class; a supertype would not match the class
     * looked up at injection time, and that fragment would find no injector.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ChangeDestinationDialogModule::class])
    abstract fun contributeChangeDestinationDialogFragment(): ChangeDestinationDialogFragment
}
