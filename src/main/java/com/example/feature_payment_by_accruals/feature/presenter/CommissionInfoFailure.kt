/*
 * Ends fee loading after a failed commission request and shows a zero fee.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * С2Г commission info failure handling
 */
suspend fun C2GViewModel.handleCommissionInfoFailure(error: ApiException) {
    updateViewStateWithValidateTransferButton {
        // The zero fee takes the currency of the entered amount, so the fee and the amount stay in
        // one currency.
        copy(
            amountModel = amountModel.copy(
                feeLoading = false,
                feeAmount = ProductBalance.ZERO.copy(currency = viewState.value.amountModel.amount.currency)
            ),
        )
    }
}
