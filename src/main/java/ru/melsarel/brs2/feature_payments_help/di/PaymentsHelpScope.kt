/*
 * Custom javax.inject scope for the payments-help feature, kept at runtime.
 */
package ru.melsarel.brs2.feature_payments_help.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentsHelpScope
