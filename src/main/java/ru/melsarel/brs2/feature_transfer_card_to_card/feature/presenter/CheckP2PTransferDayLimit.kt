/*
 * Delegates the P2P daily limit check entirely to getDayLimit.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

internal suspend fun TransferCardToCardViewModel.checkP2PTransferDayLimit() {

    getDayLimit()
}
