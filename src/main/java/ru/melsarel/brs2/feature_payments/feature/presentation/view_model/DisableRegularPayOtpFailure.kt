/*
 * Wraps a plain, non-suspending ApiException handler as a suspend callback and calls it directly.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.rest_api.utils.ApiException

class DisableRegularPayOtpFailure(
    private val onFailure: (ApiException) -> Unit,
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) = onFailure(e)
}
