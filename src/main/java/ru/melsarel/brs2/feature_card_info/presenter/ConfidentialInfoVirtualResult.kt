package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * Обрабатывает результат запроса конфиденциальной информации виртуальной карты.
 *
 * [result] - результат запроса.
 * [onSuccess] - колбек успеха.
 * [onFailure] - колбек ошибки.
 */
internal suspend fun confidentialInfoVirtualResult(
    result: RequestResult<Otp>,
    onSuccess: (Otp) -> Unit,
    onFailure: (ApiException) -> Unit
) {
    // Exactly one callback runs per result, success with the OTP or failure with the ApiException.
    result.isSuccess {
        onSuccess(it)
    }.isFailure {
        confidentialInfoVirtualFailure(it, onFailure)
    }
}
