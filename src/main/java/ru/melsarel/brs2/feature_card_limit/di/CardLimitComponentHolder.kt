/*
 * Process-wide holder for the card limit component; the host sets dependencies, and then get or
 * getComponent build the component through the delegate from those dependencies.
 */
package ru.melsarel.brs2.feature_card_limit.di

import ru.melsarel.brs2.feature_card_limit_api.CardLimitApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

internal object CardLimitComponentHolder : ComponentHolder<CardLimitApi, CardLimitDependencies> {

    private val componentHolderDelegate = ComponentHolderDelegate(CardLimitComponent::initAndGet)

    /**
     * Gives code inside the module the full component, including inject, while get exposes only
     * CardLimitApi.
     */
    internal fun getComponent(): CardLimitComponent = componentHolderDelegate.initAndGetComponent()

    override fun get(): CardLimitApi =getComponent()

    /**
     * Reads and writes go straight to the delegate's property.
     */
    override var dependencies: CardLimitDependencies? by componentHolderDelegate::dependencies

}
