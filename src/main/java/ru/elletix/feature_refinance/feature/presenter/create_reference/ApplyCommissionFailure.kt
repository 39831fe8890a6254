/*
 * On a failed commission request, this shows the API error text as a toast and clears the
 * non-condition fee from both the stored state and the UI state.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.elletix.feature_refinance.feature.model.ui.create_refinance.CreateRefinanceInfoSecondUiModel
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.toTextDataFromNull

internal fun CreateRefinanceInfoSecondViewModel.applyCommissionFailure(e: ApiException) {
    sendToast(e.errorStr.toTextDataFromNull())
    // The fee is reset to zero so that a previous request's fee does not remain after this
    // failure.
    nonConditionFee = ProductBalance.ZERO
    updateUiState { failedCommissionUiModel(it) }
}

private fun CreateRefinanceInfoSecondViewModel.failedCommissionUiModel(
    uiModel: CreateRefinanceInfoSecondUiModel,
) = uiModel.copy(
    conditionFeeText = refinanceInfo?.conditionFee
        ?.toMoneyTextDataAutoInt(),
    nonConditionFeeText = null,
)
