/*
 * Scope annotation: one instance per dynamic payments component.
 */
package ru.melsarel.brs2.feature_dynamic_payments.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DynamicPaymentsScope
