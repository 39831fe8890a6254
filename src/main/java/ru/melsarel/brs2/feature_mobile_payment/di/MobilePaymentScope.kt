/*
 * Dagger scope that ties bindings to the lifetime of one MobilePaymentComponent instance.
 */
package ru.melsarel.brs2.feature_mobile_payment.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MobilePaymentScope
