/*
 * Forwards every ApiException it is invoked with, unchanged, to the callback given at
 * construction.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal class CreateTransferFailureHandler(
    private val onFailure: (e: ApiException) -> Unit
) {

    operator fun invoke(e: ApiException) {
        onFailure(e)
    }
}
