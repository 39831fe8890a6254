/*
 * Dagger scope for bindings that live as long as one EarlyPaymentComponent.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EarlyPaymentScope
