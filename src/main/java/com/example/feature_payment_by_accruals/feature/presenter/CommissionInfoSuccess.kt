/*
 * Applies a received commission to the amount block: it ends fee loading, sets the fee and stores
 * the balance check from the response.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * С2Г commission info success handling
 */
suspend fun C2GViewModel.handleCommissionInfoSuccess(
    commissionInfo: CommissionModel,
) {
    updateViewStateWithValidateTransferButton {
        // A null commission amount falls back to zero in the entered amount's currency, so the fee
        // is never left empty.
        copy(
            amountModel = amountModel.copy(
                feeLoading = false,
                feeAmount = commissionInfo.amount ?: ProductBalance.ZERO.copy(currency = viewState.value.amountModel.amount.currency),
                balanceCheck = commissionInfo.balanceCheck
            )
        )
    }
}
