/*
 * Dagger component for the credit history feature, built from CreditHistoryDependencies plus the
 * feature and view-model modules. It also serves as the public CreditHistoryApi, and it injects
 * the feature's three fragments.
 */
package ru.elletix.feature_credit_history.feature.di

import dagger.Component

import ru.elletix.feature_credit_history.api.CreditHistoryApi
import ru.elletix.feature_credit_history.feature.ui.CreditHistoryAgreementFragment
import ru.elletix.feature_credit_history.feature.ui.CreditHistoryFragment
import ru.elletix.feature_credit_history.feature.ui.CreditHistoryPaymentFragment

@CreditHistoryScope
@Component(
    dependencies = [CreditHistoryDependencies::class],
    modules = [CreditHistoryModule::class, ViewModelModule::class]
)
interface CreditHistoryComponent : CreditHistoryApi {

    companion object {
        /**
         * Each call builds a fresh component, and CreditHistoryComponentHolder passes this
         * function to its delegate as the factory.
         */
        fun initAndGet(dependencies: CreditHistoryDependencies): CreditHistoryComponent {
            return DaggerCreditHistoryComponent.builder().creditHistoryDependencies(dependencies).build()
        }
    }

    fun inject(feature: CreditHistoryPaymentFragment)
    fun inject(feature: CreditHistoryFragment)
    fun inject(feature: CreditHistoryAgreementFragment)
}
