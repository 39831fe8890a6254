/*
 * Applies a commission result to the view model. On success it stores the amount as the commission
 * and copies the fee and balance check into the payment amount field. On failure it sets only that
 * field's fee to NaN. Other fields pass through unchanged, and each branch swaps in a new field
 * list through updateUiState.
 */
package ru.elletix.feature_dynamic_subscription.feature.presenter

import ru.elletix.feature_dynamic_subscription.feature.model.ui.VisibleParamsUiModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Отвечает за расчет комиссии
 *
 * @receiver экземпляр PaymentDynamicSubscriptionViewModel
 * @param result результат расчета комиссии
 */
internal suspend fun PaymentDynamicSubscriptionViewModel.handleCommissionResult(
    result: RequestResult<CommissionModel>
) {
    result.isSuccess {
        // A missing amount falls back to NaN, so the stored commission is never null, while the
        // fee below gets it.amount as is.
        commission = it.amount ?: ProductBalance.NaN
        updateUiState { model ->
            val newFields: List<VisibleParamsUiModel> = model.fields.map { field ->
                when (field) {
                    is VisibleParamsUiModel.PaymentAmount -> {
                        field.copy(
                            fee = it.amount,
                            amountError = it.balanceCheck
                        )
                    }
                    else -> field
                }
            }
            model.copy(fields = newFields)
        }
    }.isFailure {
        updateUiState { model ->
            val newFields: List<VisibleParamsUiModel> = model.fields.map { field ->
                when (field) {
                    is VisibleParamsUiModel.PaymentAmount -> {
                        // Only fee is replaced, so copy keeps any amountError set by an earlier
                        // success.
                        field.copy(
                            fee = ProductBalance.NaN
                        )
                    }
                    else -> field
                }
            }
            model.copy(fields = newFields)
        }
    }
}
