package ru.elletix.feature_transfer_to_budget.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Обработчик ошибки OTP для межбанковского перевода.
 *
 * Передаёт ошибку в callback.
 *
 * @property onFailure Callback ошибки
 */
class ExternalTransferOtpFailureHandler(
    private val onFailure: (ApiException) -> Unit
) {

    /**
     * Обрабатывает ошибку получения OTP.
     *
     * @param e Исключение API
     */
    operator fun invoke(e: ApiException) {
        // The error is not handled here; onFailure alone decides what happens next.
        onFailure(e)
    }
}
