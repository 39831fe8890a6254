/*
 * Dagger component under FullRepaymentScope, assembled from the external dependencies plus the two
 * modules. Because it extends CreditFullRepaymentApi, Dagger implements the api's accessors, and
 * the same object is what other modules receive.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_credit_full_repayment.api.CreditFullRepaymentApi
import ru.melsarel.brs2.feature_credit_full_repayment.feature.ui.repayment.FullRepaymentFragment

@FullRepaymentScope
@Component(
    dependencies = [FullRepaymentDependencies::class],
    modules = [
        FullRepaymentModule::class,
        FullRepaymentViewModelModule::class
    ]
)
interface FullRepaymentComponent : CreditFullRepaymentApi {
    companion object {
        fun initAndGet(fullRepaymentDependencies: FullRepaymentDependencies): FullRepaymentComponent {
            // Only the dependencies are supplied, since neither module needs an instance passed to
            // the builder.
            return DaggerFullRepaymentComponent.builder()
                .fullRepaymentDependencies(fullRepaymentDependencies)
                .build()
        }
    }

    fun inject(fragment: FullRepaymentFragment)
}
