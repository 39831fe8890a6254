/*
 * Writes a commission result into the amount part of UI state: fee amount, tariff, a formatted fee
 * text and hint, and a balance check that applies only to non-regular transfers.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

import ru.melsarel.brs2.feature_transfer_by_requisites.R
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull

/**
 * Применение результата запроса информации о комиссии [getCommissionInfo]
 * */
internal suspend fun TransferByRequisitesViewModel.applyCommissionInfo(
    model: CommissionModel
) {
    // feeLoading is cleared together with the new values; a null model.text leaves feeText null
    // instead of building the formatted string.
    updateUiState {
        it.copy(
            amountModel = it.amountModel.copy(
                feeLoading = false,
                feeAmount = model.amount,
                tariff = model.tariff,
                feeText = model.text?.let { textClickable ->
                    TextData.set(
                        value = R.string.translation_fee_with_amount,
                        listOf(textClickable.toTextData())
                    )
                },
                feeHint = model.commissionHint.toTextDataFromNull(),
                balanceCheck = if (!viewState.value.isRegularTransfer) {
                    // Regular transfers get null here, so no balance check is stored for them.
                    model.balanceCheck
                } else {
                    null
                }
            )
        )
    }
}
