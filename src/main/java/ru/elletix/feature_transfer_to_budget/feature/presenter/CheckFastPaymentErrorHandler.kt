package ru.elletix.feature_transfer_to_budget.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Обработчик ошибок при проверке паспорта для быстрого платежа.
 *
 * Передаёт ошибку в основной обработчик ошибок ViewModel.
 *
 * @property viewModel ViewModel для управления ошибками
 */
class CheckFastPaymentErrorHandler(
    private val viewModel: TransferToBudgetViewModel
) {

    /**
     * Обрабатывает ошибку проверки паспорта.
     *
     * @param e Исключение API
     */
    operator fun invoke(e: ApiException) {
        // No local state change happens here; the view model's common error handling decides what
        // the user sees.
        viewModel.handleError(e)
    }
}
