/*
 * Process-wide entry point to the feature. It stores the dependencies that other modules supply
 * and hands out the component as SpendOperationsApi. Both jobs are delegated to a
 * ComponentHolderDelegate, and the lambda below is how the delegate turns stored dependencies into
 * a component.
 */
package ru.melsarel.brs2.feature_spend_operations.di

import ru.melsarel.brs2.feature_spend_operations_api.SpendOperationsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object SpendOperationsComponentHolder : ComponentHolder<SpendOperationsApi, SpendOperationsDependencies> {

    private val componentHolderDelegate = ComponentHolderDelegate<
            SpendOperationsApi,
            SpendOperationsDependencies,
            SpendOperationsComponent,
            >(
        componentFactory = { dependencies ->
            SpendOperationsComponent.initAndGet(dependencies)
        }
    )

    /**
     * Internal so fragments in this module can reach inject, while outside code sees only
     * SpendOperationsApi through get.
     */
    internal val component: SpendOperationsComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): SpendOperationsApi {
        return component
    }

    override var dependencies: SpendOperationsDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }
}
