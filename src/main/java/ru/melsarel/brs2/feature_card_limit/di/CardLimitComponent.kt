/*
 * Dagger component for the card limit feature; it combines the bind and view model modules,
 * receives outside services through CardLimitDependencies, and also acts as the public
 * CardLimitApi.
 */
package ru.melsarel.brs2.feature_card_limit.di

import dagger.Component
import ru.melsarel.brs2.feature_card_limit.ui.CardLimitFragment
import ru.melsarel.brs2.feature_card_limit_api.CardLimitApi

@[Component(
    modules = [CardLimitBindModule::class, CardLimitViewModelModule::class],
    dependencies = [CardLimitDependencies::class]
) CardLimitScope]
interface CardLimitComponent : CardLimitApi {

    /**
     * Fills the fragment's injected fields, so the fragment must call it before using them.
     */
    fun inject(cardLimitFragment: CardLimitFragment)

    companion object{
        // Creates a new component from the given dependencies on every call.
        fun initAndGet(cardLimitDependencies: CardLimitDependencies): CardLimitComponent = DaggerCardLimitComponent.builder()
            .cardLimitDependencies(cardLimitDependencies)
            .build()
    }
}
