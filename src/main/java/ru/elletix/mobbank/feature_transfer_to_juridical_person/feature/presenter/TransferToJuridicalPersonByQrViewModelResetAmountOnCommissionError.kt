/*
 * Clears fee data after a failed commission request, so the amount block stops loading and shows
 * no stale fee.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.TransferToJuridicalPersonByQrViewState

fun TransferToJuridicalPersonByQrViewModel.resetAmountOnCommissionError() {
    updateUiDataState {
        it.resetAmountModel()
    }
}

private fun TransferToJuridicalPersonByQrViewState.resetAmountModel(): TransferToJuridicalPersonByQrViewState {
    // Tariff, hint and balanceCheck from an earlier commission are kept; only the loading flag,
    // fee amount and fee text are cleared.
    return copy(
        amountModel = amountModel.copy(
            feeLoading = false,
            feeAmount = null,
            feeText = null
        )
    )
}
