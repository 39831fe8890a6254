/*
 * Writes a loaded offer's agreement name and link into the UI state and clears the offer loading
 * flag.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.transfers.CardExternalTransferOfert
import ru.melsarel.brs2.utils.toTextData

internal fun CreditPaymentViewModel.applyOfert(ofert: CardExternalTransferOfert) {
    updateUiState {
        // Copying the current ofert keeps its other fields unchanged.
        copy(
            isOfertLoading = false,
            ofert = this.ofert.copy(
                agreementName =
                    ofert.agreementName.toTextData(),
                agreementLink =
                    ofert.agreementLink
            )
        )
    }
}
