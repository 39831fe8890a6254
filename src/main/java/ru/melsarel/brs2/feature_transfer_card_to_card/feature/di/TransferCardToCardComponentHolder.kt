/*
 * Singleton holder that obtains the feature component through ComponentHolderDelegate. The
 * delegate receives a lambda that builds the component from the dependencies. Callers set
 * dependencies first, and get() and component then both read through initAndGetComponent.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.di

import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object TransferCardToCardComponentHolder : ComponentHolder<TransferCardToCardApi, TransferCardToCardDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<TransferCardToCardApi, TransferCardToCardDependencies, TransferCardToCardComponent>(
            { transferCardToCardDependencies ->
                TransferCardToCardComponent.initAndGet(transferCardToCardDependencies)
            }
        )

    /**
     * Exposes the full component type inside the module, for example so the fragment can call
     * inject.
     */
    internal val component: TransferCardToCardComponent
        get() {
            return componentHolderDelegate.initAndGetComponent()
        }

    /**
     * Returns the same object as component, typed as the narrower public API.
     */
    override fun get(): TransferCardToCardApi = component

    /**
     * Handed straight to the delegate, which decides what resetting clears.
     */
    internal fun reset() = componentHolderDelegate.reset()

    /**
     * Through property delegation, each read and write goes to the delegate's own property, and
     * the holder keeps no copy.
     */
    override var dependencies: TransferCardToCardDependencies? by componentHolderDelegate::dependencies
}
