/*
 * Process-wide holder that exposes the feature component as OpenDepositApi and forwards dependency
 * storage to ComponentHolderDelegate, which is given initAndGet as the way to build the component.
 */
package ru.melsarel.brs2.featureOpenDeposit.di

import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object OpenDepositComponentHolder : ComponentHolder<OpenDepositApi, OpenDepositDependencies>
{
    private val componentHolderDelegate = ComponentHolderDelegate(OpenDepositComponent::initAndGet)
    /**
     * Reads through the delegate on every access instead of keeping its own reference.
     */
    internal val component: OpenDepositComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override var dependencies
        get() = componentHolderDelegate.dependencies
        set(value) { componentHolderDelegate.dependencies = value }

    override fun get(): OpenDepositApi {
        return component
    }
}
