/*
 * Singleton entry point that exposes the card-block feature as CardBlockApi. Callers assign
 * dependencies on it, and the component is obtained through ComponentHolderDelegate, which uses
 * CardBlockComponent.initAndGet as its factory.
 */
package ru.melsarel.brs2.feature_card_block.di

import ru.melsarel.brs2.feature_card_block_api.CardBlockApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object CardBlockComponentHolder :
    ComponentHolder<CardBlockApi, CardBlockDependencies> {

    private val componentHolderDelegate = ComponentHolderDelegate<CardBlockApi, CardBlockDependencies, CardBlockComponent>(
        componentFactory = { CardBlockComponent.initAndGet(it) }
    )

    /**
     * Reads and writes go straight to the delegate's own dependencies property.
     */
    override var dependencies by componentHolderDelegate::dependencies
    /**
     * Internal, so the full component with its inject method stays inside this module, while
     * outside callers get it only as CardBlockApi through get().
     */
    internal val component: CardBlockComponent get() = componentHolderDelegate.initAndGetComponent()
    override fun get(): CardBlockApi = component
}
