/*
 * Dagger component for dynamic payments, built from DynamicPaymentsDependencies and the bind and
 * ViewModel modules. It serves as the feature's public API and injects the fragment.
 */
package ru.melsarel.brs2.feature_dynamic_payments.di

import dagger.Component

import ru.melsarel.brs2.feature_dynamic_payments.ui.DynamicPaymentsFragment
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi

@DynamicPaymentsScope
@Component(
    dependencies = [DynamicPaymentsDependencies::class],
    modules = [
        DynamicPaymentsBindModule::class,
        DynamicPaymentsViewModelModule::class
    ]
)
internal interface DynamicPaymentsComponent :
    DynamicPaymentsApi {

    companion object {
        /**
         * Builds a new component on every call from the given dependencies.
         */
        fun initAndGet(
            dynamicPaymentsDependencies: DynamicPaymentsDependencies
        ): DynamicPaymentsComponent = DaggerDynamicPaymentsComponent.builder()
            .dynamicPaymentsDependencies(dynamicPaymentsDependencies)
            .build()
    }

    fun inject(dynamicPaymentsFragment: DynamicPaymentsFragment)

}
