package ru.elletix.feature_credit_payment.feature.di

import dagger.Component
import ru.elletix.feature_credit_payment.api.CreditPaymentApi
import ru.elletix.feature_credit_payment.feature.ui.CreditPaymentFragment

@Component(
    modules = [CreditPaymentModule::class, ViewModelModule::class],
    dependencies = [CreditPaymentDependencies::class]
)
@CreditPaymentScope
internal interface CreditPaymentComponent : CreditPaymentApi {

    fun inject(fragment: CreditPaymentFragment)

    companion object {
        /** Builds a new graph from the given dependencies on each call. */
        fun initAndGet(dependencies: CreditPaymentDependencies): CreditPaymentComponent =
            DaggerCreditPaymentComponent.builder()
                .creditPaymentDependencies(dependencies)
                .build()
    }
}
