/*
 * Handles a failed API load: it clears the loading flag, then shows the error text with a callback
 * that leaves the screen through the global router.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

/**
 * Сбрасывает состояние загрузки после API-ошибки и отправляет сообщение об ошибке пользователю.
 */
internal class LoadErrorHandler(private val viewModel: StandardPaymentByAccrualsViewModel) {

    suspend fun handle(e: ApiException) {
        viewModel.updateUiState { state ->
            state.copy(
                isLoading = false,
            )
        }

        // A null errorStr is passed on to sendError as null.
        viewModel.sendError(e.errorStr?.toTextData()) {
            viewModel.navigation.globalRouter.exit()
        }
    }
}
