package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Делегирует обработку ошибки авторизации по логину вызывающему коду через [onFailure].
 */
internal fun authByLoginFailure(
    e: ApiException,
    onFailure: (ApiException) -> Unit
) {
    // No state is changed here; stopping loading and showing the error is left to the caller.
    onFailure(e)
}
