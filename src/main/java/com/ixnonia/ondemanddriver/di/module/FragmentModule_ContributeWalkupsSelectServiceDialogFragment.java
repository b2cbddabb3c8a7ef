/*
 * Connects WalkupsSelectServiceDialogFragment to the injector map so the dialog can receive its
 * dependencies. The @Binds method exposes the subcomponent factory as an entry keyed by the
 * dialog's class. Injection then creates a FragmentScope subcomponent backed by
 * WalkupsSelectServiceDialogModule and injects the dialog through it.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.di.FragmentScope;
import com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service.WalkupsSelectServiceDialogFragment;
import com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service.WalkupsSelectServiceDialogModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeWalkupsSelectServiceDialogFragment.WalkupsSelectServiceDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeWalkupsSelectServiceDialogFragment {
    private FragmentModule_ContributeWalkupsSelectServiceDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WalkupsSelectServiceDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalkupsSelectServiceDialogFragmentSubcomponent.Factory factory);

    /**
     * A new subcomponent is created for each dialog instance that is injected. FragmentScope
     * bindings from the module are therefore shared within one dialog but not across dialogs.
     */
    @FragmentScope
    @Subcomponent(modules = WalkupsSelectServiceDialogModule.class)
    public interface WalkupsSelectServiceDialogFragmentSubcomponent extends AndroidInjector<WalkupsSelectServiceDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WalkupsSelectServiceDialogFragment> {
        }
    }

}
