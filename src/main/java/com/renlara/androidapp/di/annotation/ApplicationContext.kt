/*
 * Dagger qualifier, kept at runtime, to tell apart bindings of one type.
 */
package com.renlara.androidapp.di.annotation

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationContext
