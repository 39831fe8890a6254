/*
 * Dagger component that builds the card-to-card feature from its two modules plus an outside
 * dependencies interface, and also serves as the feature's public API.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.ui.TransferCardToCardFragment

@TransferCardToCardScope
@Component(
    modules = [TransferCardToCardModule::class, TransferCardToCardViewModelModule::class],
    dependencies = [TransferCardToCardDependencies::class]
)
interface TransferCardToCardComponent : TransferCardToCardApi {

    /**
     * The fragment must call this to get its injected fields.
     */
    fun inject(transferCardToCardFragment: TransferCardToCardFragment)

    companion object {
        // Each call runs the builder and returns a new component with its own scoped instances.
        // TransferCardToCardComponentHolder is the caller.
        fun initAndGet(transferCardToCardDependencies: TransferCardToCardDependencies): TransferCardToCardComponent =
            DaggerTransferCardToCardComponent.builder()
                .transferCardToCardDependencies(transferCardToCardDependencies).build()
    }
}
