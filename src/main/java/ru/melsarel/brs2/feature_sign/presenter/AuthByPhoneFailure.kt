package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Делегирует обработку ошибки авторизации по телефону вызывающему коду через [onFailure].
 */
internal fun authByPhoneFailure(
    e: ApiException,
    onFailure: (ApiException) -> Unit
) {
    // The error is passed on unchanged, with no UI update here.
    onFailure(e)
}
