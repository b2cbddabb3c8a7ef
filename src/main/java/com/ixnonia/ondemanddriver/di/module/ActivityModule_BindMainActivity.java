package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.di.ActivityScope;
import com.ixnonia.ondemanddriver.ui.main.MainActivity;
import com.ixnonia.ondemanddriver.ui.main.MainActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers how dagger.android injects MainActivity, keyed by its exact runtime class.
 */
@dagger.Module(
    subcomponents = ActivityModule_BindMainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityModule_BindMainActivity {
  private ActivityModule_BindMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * Bindings from MainActivityModule that are marked ActivityScope are created once per
   * injected activity instance.
   */
  @ActivityScope
  @Subcomponent(modules = MainActivityModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
