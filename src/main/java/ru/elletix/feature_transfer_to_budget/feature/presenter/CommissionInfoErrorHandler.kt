package ru.elletix.feature_transfer_to_budget.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Обработчик ошибки при получении информации о комиссии.
 *
 * При ошибке сбрасывает сумму комиссии к ZERO.
 *
 * @property viewModel ViewModel для обновления состояния
 */
class CommissionInfoErrorHandler(
    private val viewModel: TransferToBudgetViewModel
) {

    /**
     * Обрабатывает ошибку получения комиссии.
     *
     * @param e Исключение API
     */
    operator fun invoke(e: ApiException) {
        // Only the amount is reset to zero, keeping the current currency. The commission field is
        // left as it was, and the button state is recomputed along with the update.
        viewModel.updateViewStateWithCheckButtonState {
            copy(
                amountModel = amountModel.copy(
                    feeLoading = false,
                    feeAmount = ProductBalance.ZERO.copy(currency = viewModel.viewState.value.amountModel.amount.currency)
                )
            )
        }
    }
}
