/*
 * Copies a loaded commission into the UI state: the amount, the text, the hint and the balance
 * check flag.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CommissionModel

/**
 * The loading flag is left as it is, and a null text or hint clears the previous value.
 */
internal fun CreditPaymentViewModel.applyCommission(model: CommissionModel) {
    updateUiState {
        copy(
            fee = model.amount,
            feeText = model.text?.toTextData(),
            feeHint = model.commissionHint?.toTextData(),
            balanceCheck = model.balanceCheck,
        )
    }
}
