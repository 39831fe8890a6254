/*
 * Declares two ways to open the card-block screen: with full card state and result keys, or with
 * only the id.
 */
package ru.melsarel.brs2.feature_card_block_api

import com.github.terrakok.cicerone.Screen

interface CardBlockStarter {
  fun CardBlockScreen(cardId: Int, status: String, isTechnical: Boolean, expiryDate: String, isAvailableLock: Boolean, requestBlockUnlockCardKey: String, resultBlockUnlockCardKey: String): Screen
  fun CardBlockScreen(cardId: Int): Screen
}
