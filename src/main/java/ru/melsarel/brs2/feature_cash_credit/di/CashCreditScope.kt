/*
 * Dagger scope that gives annotated bindings one instance per CashCreditComponent.
 */
package ru.melsarel.brs2.feature_cash_credit.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CashCreditScope
