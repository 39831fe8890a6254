/*
 * Dagger component for the product operations feature that also acts as its OperationsApi. It
 * joins the binding and view-model modules and takes external needs from OperationsDependencies.
 * The inject methods fill fragment fields.
 */
package ru.melsarel.brs2.feature_product_operations.di

import dagger.Component
import ru.melsarel.brs2.feature_product_operations.ui.OperationDetailsFragment
import ru.melsarel.brs2.feature_product_operations.ui.ReportFraudBottomSheetFragment
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi

@OperationsScope
@Component(
    modules = [
        OperationsModule::class,
        OperationsViewModelModule::class
    ],
    dependencies = [
        OperationsDependencies::class
    ]
)
interface OperationsComponent : OperationsApi {
    fun inject(fragment: OperationDetailsFragment)
    fun inject(fragment: ReportFraudBottomSheetFragment)

    companion object {
        // Every call builds a separate component with its own OperationsScope instances, so shared
        // use should go through OperationsComponentHolder.
        fun initAndGet(
            operationsDependencies: OperationsDependencies,
        ): OperationsComponent =
            DaggerOperationsComponent.builder()
                .operationsDependencies(operationsDependencies)
                .build()
    }
}
