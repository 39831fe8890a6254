/*
 * Dagger component for the card-block feature under CardBlockScope. It builds from externally
 * supplied CardBlockDependencies, exposes CardBlockApi and injects CardBlockFragment.
 */
package ru.melsarel.brs2.feature_card_block.di

import dagger.Component
import ru.melsarel.brs2.feature_card_block.ui.CardBlockFragment
import ru.melsarel.brs2.feature_card_block_api.CardBlockApi

@[CardBlockScope Component(
    modules = [CardBlockBindModule::class],
    dependencies = [CardBlockDependencies::class]
)]
interface CardBlockComponent : CardBlockApi {
    fun inject(cardBlockFragment: CardBlockFragment)

    companion object {
        // Builds a new component on every call, so scoped instances are shared only inside that
        // one component.
        fun initAndGet(cardBlockDependencies: CardBlockDependencies): CardBlockComponent =
            DaggerCardBlockComponent.builder()
                .cardBlockDependencies(cardBlockDependencies)
                .build()
    }
}
