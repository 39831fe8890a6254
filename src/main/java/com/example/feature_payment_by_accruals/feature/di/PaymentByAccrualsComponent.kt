/*
 * Dagger component for the accrual payment feature. It takes the external dependencies, adds the
 * repository, starter and view-model bindings, and injects both fragments. Because it extends
 * PaymentByAccrualsApi, the built component itself serves as the feature's public API.
 */
package com.example.feature_payment_by_accruals.feature.di

import com.example.feature_payment_by_accruals.api.PaymentByAccrualsApi
import com.example.feature_payment_by_accruals.feature.ui.AccrualByPaymentTransferToBudgetFragment
import com.example.feature_payment_by_accruals.feature.ui.C2GFragment
import dagger.Component

@PaymentByAccrualsScope
@Component(
    dependencies = [PaymentByAccrualsDependencies::class],
    modules = [PaymentByAccrualsModule::class, ViewModelModule::class]
)
interface PaymentByAccrualsComponent : PaymentByAccrualsApi {

    fun inject(fragment: AccrualByPaymentTransferToBudgetFragment)
    fun inject(fragment: C2GFragment)

    companion object {
        // Each call builds a new component, so caching is left to the holder.
        fun initAndGet(paymentByAccrualsDependencies: PaymentByAccrualsDependencies): PaymentByAccrualsComponent {
            return DaggerPaymentByAccrualsComponent
                .builder()
                .paymentByAccrualsDependencies(paymentByAccrualsDependencies)
                .build()
        }
    }
}
