/*
 * Wraps the given failure callback so callers invoke it as a suspend call with the ApiException.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

class CustomResultDialogFailureHandler(
    val onFailure: (ApiException) -> Unit
) {
    suspend operator fun invoke(apiException: ApiException) = onFailure(apiException)
}
