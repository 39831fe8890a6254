/*
 * Builds Cicerone fragment screens for the card-block feature. The full overload packs seven card
 * fields into a CardBlockInputParams, and the other overload passes only the card id. The class
 * holds no state.
 */
package ru.melsarel.brs2.feature_card_block.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_card_block.model.CardBlockInputParams
import ru.melsarel.brs2.feature_card_block.navigation.Screen
import ru.melsarel.brs2.feature_card_block_api.CardBlockStarter

class CardBlockStarterImpl @Inject constructor() : CardBlockStarter {
  override fun CardBlockScreen(
    cardId: Int,
    status: String,
    isTechnical: Boolean,
    expiryDate: String,
    isAvailableLock: Boolean,
    requestBlockUnlockCardKey: String,
    resultBlockUnlockCardKey: String
  ): FragmentScreen =
    Screen.CardBlockScreen(CardBlockInputParams(cardId, status, isTechnical, expiryDate, isAvailableLock, requestBlockUnlockCardKey, resultBlockUnlockCardKey))

  /**
   * This screen gets no card status, expiry or result keys, unlike the full overload.
   */
  override fun CardBlockScreen(cardId: Int): FragmentScreen =
    Screen.CardBlockScreen(cardId)

}
