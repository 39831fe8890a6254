/*
 * Dagger scope; bindings marked with it live once per component.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FullRepaymentScope
