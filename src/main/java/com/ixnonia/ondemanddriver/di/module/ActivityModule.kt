/*
 * Makes Dagger generate one injector subcomponent per activity, scoped with ActivityScope and
 * extended by that activity's own module. An activity that asks for injection without a method
 * here has no injector bound and fails at runtime.
 */
package com.ixnonia.ondemanddriver.di.module

import com.ixnonia.ondemanddriver.di.ActivityScope
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectActivity
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectModule
import com.ixnonia.ondemanddriver.ui.main.MainActivity
import com.ixnonia.ondemanddriver.ui.main.MainActivityModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [LoginVehicleSelectModule::class])
    abstract fun bindLoginVehicleSelectActivity(): LoginVehicleSelectActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    abstract fun bindMainActivity(): MainActivity
}
