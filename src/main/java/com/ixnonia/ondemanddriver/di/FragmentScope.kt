/*
 * A Dagger scope kept at runtime: a binding carrying it is created once per component that has the
 * same scope.
 */
package com.ixnonia.ondemanddriver.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
