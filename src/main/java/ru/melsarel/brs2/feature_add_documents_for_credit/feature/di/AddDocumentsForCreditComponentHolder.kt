/*
 * Process-wide holder of the credit documents component. Callers set dependencies first, then
 * get() returns the public API while internal code reaches the concrete component. All of this
 * goes through one delegate that builds the component from those dependencies.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.di

import ru.melsarel.brs2.feature_add_documents_for_credit.api.AddDocumentsForCreditApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object AddDocumentsForCreditComponentHolder :
    ComponentHolder<AddDocumentsForCreditApi, AddDocumentsForCreditDependencies> {
    private val componentHolderDelegate: ComponentHolderDelegate<AddDocumentsForCreditApi, AddDocumentsForCreditDependencies, AddDocumentsForCreditComponent> =
        ComponentHolderDelegate { d -> AddDocumentsForCreditComponent.initAndGet(d) }

    internal val component: AddDocumentsForCreditComponent
        get() = componentHolderDelegate.initAndGetComponent()

    internal fun reset() = componentHolderDelegate.reset()

    override var dependencies: AddDocumentsForCreditDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

    override fun get(): AddDocumentsForCreditApi = component
}
