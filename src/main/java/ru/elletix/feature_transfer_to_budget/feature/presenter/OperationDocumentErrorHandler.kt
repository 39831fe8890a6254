package ru.elletix.feature_transfer_to_budget.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Обработчик ошибки при скачивании чека операции.
 *
 * При ошибке сбрасывает признак загрузки и показывает сообщение пользователю.
 *
 * @property viewModel ViewModel для управления ошибками
 */
class OperationDocumentErrorHandler(
    private val viewModel: TransferToBudgetViewModel
) {

    /**
     * Обрабатывает ошибку скачивания чека.
     *
     * @param e Исключение API
     */
    operator fun invoke(e: ApiException) {
        // The loading flag is cleared before the toast is sent, so the error message is never
        // shown over a loading screen.
        viewModel.updateViewState {
            it.copy(
                isLoading = false
            )
        }
        // The message comes straight from the exception's errorStr.
        viewModel.sendToast(e.errorStr)
    }
}
