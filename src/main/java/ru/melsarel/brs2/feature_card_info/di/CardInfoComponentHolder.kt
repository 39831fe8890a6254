/*
 * Single entry point to the card-info component. It hands CardInfoComponent::initAndGet to a
 * shared delegate, and get(), component and reset() all forward to that delegate.
 */
package ru.melsarel.brs2.feature_card_info.di

import ru.melsarel.brs2.feature_card_info_api.CardInfoApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object CardInfoComponentHolder : ComponentHolder<CardInfoApi, CardInfoDependencies> {

  private val componentHolderDelegate =
    ComponentHolderDelegate(CardInfoComponent::initAndGet)

  /**
   * Reads and writes go straight to the delegate's own dependencies property.
   */
  override var dependencies: CardInfoDependencies? by componentHolderDelegate::dependencies

  override fun get(): CardInfoApi = component
  internal val component get() =  componentHolderDelegate.initAndGetComponent()

  fun reset() = componentHolderDelegate.reset()
}
