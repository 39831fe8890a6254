/*
 * Singleton entry point for the operations feature. The dependencies property and component
 * creation are both forwarded to ComponentHolderDelegate, whose factory turns the dependencies
 * into a component through OperationsComponent.initAndGet.
 */
package ru.melsarel.brs2.feature_product_operations.di

import ru.melsarel.brs2.feature_product_operations_api.OperationsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object OperationsComponentHolder : ComponentHolder<OperationsApi, OperationsDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<OperationsApi, OperationsDependencies, OperationsComponent>(
            componentFactory = {
                OperationsComponent.initAndGet(it)
            }
        )

    override var dependencies: OperationsDependencies? by componentHolderDelegate::dependencies

    internal fun getComponent(): OperationsComponent {
        return componentHolderDelegate.initAndGetComponent()
    }

    /**
     * Returns the same component under the narrower OperationsApi type. getComponent stays
     * internal so that fragments in this module can reach the inject methods.
     */
    override fun get(): OperationsApi = getComponent()
}
