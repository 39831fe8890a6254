/*
 * Routes a RequestResult of Otp to the caller's callbacks by chaining isSuccess and then isFailure
 * on the same result, so the Otp goes to onSuccess and the ApiException to onFailure.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal suspend fun CardCarouselViewModel.getConfidentialInfo(
    result: RequestResult<Otp>,
    onSuccess: (Otp) -> Unit,
    onFailure: (ApiException) -> Unit
) {
    result
        .isSuccess { onSuccess(it) }
        .isFailure { onFailure(it) }
}
