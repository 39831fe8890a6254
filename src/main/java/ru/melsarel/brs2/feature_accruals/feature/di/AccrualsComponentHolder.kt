/*
 * Process-wide holder that creates the accruals component from the dependencies assigned to it
 * through ComponentHolderDelegate. It hands that component out typed as AccrualsApi.
 */
package ru.melsarel.brs2.feature_accruals.feature.di

import ru.melsarel.brs2.feature_accruals.api.AccrualsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

internal object AccrualsComponentHolder : ComponentHolder<AccrualsApi, AccrualsDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<AccrualsApi, AccrualsDependencies, AccrualsComponent>(
            AccrualsComponent::initAndGet
        )

    override fun get(): AccrualsApi = component

    override var dependencies: AccrualsDependencies? by componentHolderDelegate::dependencies

    /**
     * Each read asks the delegate, which uses AccrualsComponent::initAndGet with the stored
     * dependencies.
     */
    internal val component: AccrualsComponent
        get() = componentHolderDelegate.initAndGetComponent()
}
