/*
 * Dagger component for the budget-transfer feature. It takes everything from outside through
 * TransferToBudgetDependencies and builds the rest from the two modules. It also serves as
 * TransferToBudgetApi, so starter() comes from the scoped starter binding.
 */
package ru.elletix.feature_transfer_to_budget.feature.di

import dagger.Component
import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetApi
import ru.elletix.feature_transfer_to_budget.feature.ui.TransferToBudgetFragment

@TransferToBudgetScope
@Component(
    dependencies = [
        TransferToBudgetDependencies::class
    ],
    modules = [
        TransferToBudgetViewModelModule::class,
        TransferToBudgetModule::class
    ]
)
interface TransferToBudgetComponent : TransferToBudgetApi {
    fun inject(fragment: TransferToBudgetFragment)

    companion object {
        fun initAndGet(
            trbDependencies: TransferToBudgetDependencies
        ): TransferToBudgetComponent {
            // Each call builds a new component.
            return DaggerTransferToBudgetComponent.builder()
                .transferToBudgetDependencies(trbDependencies)
                .build()
        }
    }
}
