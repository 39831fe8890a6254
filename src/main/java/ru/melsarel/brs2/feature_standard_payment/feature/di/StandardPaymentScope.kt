/*
 * Dagger scope marking bindings kept once per StandardPaymentComponent instance.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StandardPaymentScope
