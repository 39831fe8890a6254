/*
 * Wraps a caller-supplied callback so transfer-creation API errors can be invoked as a suspending
 * function.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal class CreateTransferErrorHandler(
    private val receiver: (e: ApiException) -> Unit,
) {
    suspend operator fun invoke(e: ApiException) = receiver(e)
}
