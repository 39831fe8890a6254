/*
 * Optionally blanks the shown fee, then asks the use case for a commission built from the payee
 * id, the accrual amount and the selected source. Nothing is requested while no source is
 * selected.
 */
package ru.elletix.feature_dynamic_subscription.feature.presenter

import ru.elletix.feature_dynamic_subscription.feature.domain.PaymentUtilsDynamicSubscriptionUseCase
import ru.elletix.feature_dynamic_subscription.feature.model.ui.VisibleParamsUiModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Загружает актуальную комиссию через use case.
 * При [showFeeLoading] очищает комиссию в поле [VisibleParamsUiModel.PaymentAmount].
 */
internal suspend fun PaymentDynamicSubscriptionViewModel.fetchCommission(
    showFeeLoading: Boolean,
) {
    // Clearing runs before the source check, so with no selected source the fee stays blank.
    if (showFeeLoading) {
        updateUiState { model ->
            model.copy(
                fields = model.fields.map { field ->
                    when (field) {
                        is VisibleParamsUiModel.PaymentAmount -> field.copy(fee = null)
                        else -> field
                    }
                },
            )
        }
    }
    val source = selectSourceProduct ?: return
    val payeePublic = payeeId
    val project = dynamicAccrualDetailModel
    // A null accrual detail or a null amount falls back to ProductBalance.NaN instead of stopping
    // the request.
    val amountBal = project?.amount ?: ProductBalance.NaN
    // The result is delivered to handleCommissionResult of this view model.
    paymentUtilsDynamicSubscriptionUseCase.getCommission(
        PaymentUtilsDynamicSubscriptionUseCase.ParamsForCommission(
            payerId = payeePublic,
            amount = amountBal,
            source = source,
        ),
        onResult = { handleCommissionResult(it) },
    )
}
