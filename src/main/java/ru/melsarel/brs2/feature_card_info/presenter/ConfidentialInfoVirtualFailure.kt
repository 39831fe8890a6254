package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Обрабатывает неуспешный запрос конфиденциальной информации виртуальной карты.
 *
 * [e] - ошибка запроса.
 * [onFailure] - колбек ошибки.
 */
internal fun confidentialInfoVirtualFailure(e: ApiException, onFailure: (ApiException) -> Unit) {
    // Passes the error on unchanged; any mapping or logging of failures has to be added here.
    onFailure(e)
}
