/*
 * Dagger scope that ties scoped bindings to the lifetime of one component instance.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChangeCreditPaymentDateScope
