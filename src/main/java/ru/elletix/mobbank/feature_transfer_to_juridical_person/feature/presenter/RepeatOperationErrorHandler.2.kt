package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Обработчик ошибок, возникающих при выполнении запроса повтора операции перевода юридическому лицу.
 */
internal class RepeatOperationErrorHandler(
    private val viewModel: TransferToJuridicalPersonViewModel
) {
    suspend operator fun invoke(exception: ApiException) {
        // Loading is cleared first so the form becomes usable again after the toast.
        viewModel.updateUiDataState { it.copy(isLoading = false) }
        viewModel.sendToast(exception.errorStr)
    }
}
