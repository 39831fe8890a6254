/*
 * Scope annotation tying bindings to one PaymentsComponent instance's lifetime.
 */
package ru.melsarel.brs2.feature_payments.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentsScope
