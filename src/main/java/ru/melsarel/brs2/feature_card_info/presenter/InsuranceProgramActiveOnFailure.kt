package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Обрабатывает неуспешное получение заявки к услуге страхования по OTP.
 *
 * [e] - ошибка запроса.
 * [onFailure] - колбек ошибки.
 */
fun insuranceProgramActiveOnFailure(e: ApiException, onFailure: (ApiException) -> Unit) {
    // The error is forwarded as is, without showing a dialog.
    onFailure(e)
}
