/*
 * Stops the fee spinner and clears the fee amount and text after a commission error. The transfer
 * amount itself stays unchanged.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal fun TransferToJuridicalPersonViewModel.resetAmountOnCommissionError(e: ApiException) {
    updateUiDataState {
        copy(
            amountModel = amountModel.copy(
                feeLoading = false,
                feeAmount = null,
                feeText = null
            )
        )
    }
}
