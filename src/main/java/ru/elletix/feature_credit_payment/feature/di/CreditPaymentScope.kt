/*
 * Runtime-retained Dagger scope annotation for bindings internal to the credit payment feature.
 */
package ru.elletix.feature_credit_payment.feature.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
internal annotation class CreditPaymentScope
