/*
 * Stores the commission amount, puts its balance check into the card error and republishes the
 * screen, then mirrors both onto the amount field.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

/**
 * Применить комиссию и обновить состояние экрана
 */
internal suspend fun DynamicPaymentsViewModel.applyCommission(model: CommissionModel) {
    commission = model.amount
    uiModel = uiModel.copy(
        cardErrorMsg = model.balanceCheck
    )
    _infoState.value = ScreenState.Success(uiModel)
    // With no amount field, only the screen model changes.
    getAmountField()?.let {
        updateFieldsList(
            it.copy(
                commission = commission,
                error = model.balanceCheck
            )
        )
    }

}
