/*
 * Forwards every ApiException unchanged to the onFailure callback given at construction.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal class ConfirmHiddenProductsFailure(
    private val onFailure: ((ApiException) -> Unit)
) {
    suspend operator fun invoke(error: ApiException) {
        onFailure(error)
    }
}
