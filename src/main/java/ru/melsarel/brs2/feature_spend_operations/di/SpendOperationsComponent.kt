/*
 * Dagger component for the spend-operations feature. It joins the repository and starter module
 * with the view-model module and takes its outside needs from SpendOperationsDependencies. It
 * exposes SpendOperationsApi to other modules and offers member injection for the feature's three
 * fragments.
 */
package ru.melsarel.brs2.feature_spend_operations.di

import dagger.Component

import ru.melsarel.brs2.feature_spend_operations.ui.SubcategoryListFragment
import ru.melsarel.brs2.feature_spend_operations.ui.category_detail.CategoryDetailFragment
import ru.melsarel.brs2.feature_spend_operations.ui.spend_operations.SpendOperationsFragment
import ru.melsarel.brs2.feature_spend_operations_api.SpendOperationsApi

@Component(
    modules = [
        SpendOperationsModule::class,
        SpendOperationViewModelModule::class,
    ],
    dependencies = [
        SpendOperationsDependencies::class
    ]
)
@SpendOperationsScope
interface SpendOperationsComponent: SpendOperationsApi {

    companion object {
        /**
         * Builds a new component on every call, so scoped bindings are shared only within the
         * instance returned here.
         */
        fun initAndGet(operationsDependencies: SpendOperationsDependencies): SpendOperationsComponent =
            DaggerSpendOperationsComponent.builder()
                .spendOperationsDependencies(operationsDependencies)
                .build()
    }

    fun inject(fragment: SpendOperationsFragment)
    fun inject(fragment: SubcategoryListFragment)
    fun inject(fragment: CategoryDetailFragment)

}
