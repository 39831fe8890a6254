/*
 * Suspend ApiException handler that only forwards the exception to the plain onFailure callback
 * given at construction.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.rest_api.utils.ApiException

private class DisableRegularTransferOnFailure(
    private val onFailure: (ApiException) -> Unit,
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        onFailure(e)
    }
}
