package ru.elletix.feature_credit_payment.feature.presenter

import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CommissionModel

internal fun CreditPaymentViewModel.applyCommission(model: CommissionModel) {
    // Null text or hint from the model clears any previous value rather than keeping it.
    updateUiState { currentUiModel ->
        currentUiModel.copy(
            commissionAmount = model.amount,
            commissionText = model.text?.toTextData(),
            commissionHint = model.commissionHint?.toTextData(),
            balanceCheck = model.balanceCheck,
        )
    }
}
