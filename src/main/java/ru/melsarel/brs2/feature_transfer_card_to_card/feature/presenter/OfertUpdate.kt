/*
 * Stores the received ofert's agreement name and link in UI state and clears loading in the same
 * update.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.transfers.CardExternalTransferOfert
import ru.melsarel.brs2.utils.toTextData

internal suspend fun TransferCardToCardViewModel.ofertUpdate(ofert: CardExternalTransferOfert) = updateUI {
    it.copy(isLoading = false, ofert = it.ofert.copy(
        agreementName = ofert.agreementName.toTextData(),
        agreementLink = ofert.agreementLink)) }
