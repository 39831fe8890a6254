/*
 * Passes a transfer creation error unchanged to the callback given at construction.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal class CreateTransferOnFailure (
    private val onFailure: (ApiException) -> Unit
){
    suspend operator fun invoke(e: ApiException) {
        onFailure(e)
    }
}
