/*
 * On a successful commission response, this stores the non-condition fee on the view model and
 * rebuilds the UI state from that fee and from the refinance info's condition fee.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.elletix.feature_refinance.feature.model.response.RefinanceCommissionModel
import ru.elletix.feature_refinance.feature.model.ui.create_refinance.CreateRefinanceInfoSecondUiModel
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.toTextData

internal fun CreateRefinanceInfoSecondViewModel.applyCommissionSuccess(model: RefinanceCommissionModel) {
    nonConditionFee = model.nonConditionFee
    updateUiState { commissionUiModel(it, model) }
}

private fun CreateRefinanceInfoSecondViewModel.commissionUiModel(
    uiModel: CreateRefinanceInfoSecondUiModel,
    model: RefinanceCommissionModel,
) = uiModel.copy(
    conditionFeeText = refinanceInfo?.conditionFee
        ?.toMoneyTextDataAutoInt(),
    nonConditionFeeText = if (state.amount.amount > 0.0 && state.minAmountError.isNull()) {
        model.nonConditionFee.toMoneyTextDataAutoInt()
    } else {
        model.nonConditionFeeText.toTextData()
    },
)
