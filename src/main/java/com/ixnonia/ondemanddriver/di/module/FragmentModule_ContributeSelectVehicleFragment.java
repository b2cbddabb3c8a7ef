/*
 * Wires SelectVehicleFragment into injection through a keyed map entry. When a
 * SelectVehicleFragment is injected, its class is looked up in the multibound injector map. The
 * factory found there creates a FragmentScope subcomponent using SelectVehicleModule's bindings,
 * and that subcomponent injects the fragment.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.di.FragmentScope;
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleFragment;
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeSelectVehicleFragment.SelectVehicleFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSelectVehicleFragment {
    private FragmentModule_ContributeSelectVehicleFragment() {
    }

    /**
     * The ClassKey is the lookup key used at injection time, so it must name the same type as the
     * AndroidInjector parameter of the subcomponent below.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectVehicleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectVehicleFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = SelectVehicleModule.class)
    public interface SelectVehicleFragmentSubcomponent extends AndroidInjector<SelectVehicleFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectVehicleFragment> {
        }
    }
}
