/*
 * Forwards the card number unchanged to checkP2PTransfer for the commission check.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

internal suspend fun TransferCardToCardViewModel.commissionCheckP2P(cardNumber: String) {
    checkP2PTransfer(cardNumber)
}
