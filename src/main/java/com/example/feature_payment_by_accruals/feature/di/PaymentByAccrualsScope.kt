/*
 * Scope annotation that ties scoped bindings to one PaymentByAccrualsComponent instance.
 */
package com.example.feature_payment_by_accruals.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentByAccrualsScope
