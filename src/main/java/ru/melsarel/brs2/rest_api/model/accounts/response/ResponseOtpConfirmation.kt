package ru.melsarel.brs2.rest_api.model.accounts.response

/**
 * The body is typed Any, so callers must cast or inspect whatever Moshi produced for it.
 */
data class ResponseOtpConfirmation(
    /*
        Ответ на подтверждение операции
    */
    val body: Any
)
