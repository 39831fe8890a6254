package ru.elletix.feature_dynamic_subscription.feature.presenter

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * Распределяет исход запроса на списание между [onSuccess] и [onFailure].
 */
internal suspend fun  handlePaymentResult(
    result: RequestResult<Otp>,
    onSuccess: (Otp) -> Unit,
    onFailure: (ApiException) -> Unit,
) {
    // Exactly one callback runs, chosen by whether the request succeeded.
    result.result(onSuccess, onFailure)
}
