/*
 * A Dagger qualifier kept at runtime, used to tell apart bindings of the same type.
 */
package com.ixnonia.ondemanddriver.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppContext
