/*
 * Dagger scope for bindings kept once per feature component.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OfficesAndATMsScope
