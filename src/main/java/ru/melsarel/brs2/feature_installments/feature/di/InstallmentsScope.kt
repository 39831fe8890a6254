/*
 * Scope for bindings kept once per InstallmentsComponent instance.
 */
package ru.melsarel.brs2.feature_installments.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InstallmentsScope
