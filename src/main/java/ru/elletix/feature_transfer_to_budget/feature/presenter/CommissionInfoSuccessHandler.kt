package ru.elletix.feature_transfer_to_budget.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Обработчик успешного получения информации о комиссии.
 *
 * При успехе обновляет состояние экрана с информацией о комиссии и баланса.
 *
 * @property viewModel ViewModel для обновления состояния
 */
class CommissionInfoSuccessHandler(
    private val viewModel: TransferToBudgetViewModel
) {

    /**
     * Обрабатывает успешное получение информации о комиссии.
     *
     * @param info Данные о комиссии и балансе
     */
    operator fun invoke(info: CommissionModel) {
        // When info.amount is null, the amount becomes zero in the currency the screen already
        // shows. For a regular transfer the commission is always null, whatever balanceCheck
        // holds.
        viewModel.updateViewStateWithCheckButtonState {
            copy(
                amountModel = amountModel.copy(
                    feeLoading = false,
                    feeAmount = info.amount
                        ?: ProductBalance.ZERO.copy(currency = viewModel.viewState.value.amountModel.amount.currency),
                    balanceCheck = if (viewModel.viewState.value.isRegularTransfer) null else info.balanceCheck
                )
            )
        }
    }
}
