/*
 * Registers how RidersFragment gets its dependencies. The abstract binding puts the subcomponent's
 * factory into the multibound injector map, keyed by the RidersFragment class. Injecting a
 * RidersFragment looks up that factory and builds a FragmentScope subcomponent from RidersModule,
 * which fills the fragment's injected members.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.di.FragmentScope;
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersFragment;
import com.ixnonia.ondemanddriver.ui.riders_fragment.RidersModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeRidersFragment.RidersFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRidersFragment {
    /**
     * The private constructor stops anyone from instantiating this module; only its annotations
     * and abstract binding are used.
     */
    private FragmentModule_ContributeRidersFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(RidersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RidersFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = RidersModule.class)
    public interface RidersFragmentSubcomponent extends AndroidInjector<RidersFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RidersFragment> {}
    }
}
