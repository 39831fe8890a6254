/*
 * Declares the scope that ties annotated bindings to one AppComponent instance.
 */
package ru.melsarel.brs2.mobbank.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
