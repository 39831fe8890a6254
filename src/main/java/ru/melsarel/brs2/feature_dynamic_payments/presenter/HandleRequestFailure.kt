/*
 * Passes a request failure unchanged to the caller's failure callback.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun handleRequestFailure(e: ApiException, onFailure: (ApiException) -> Unit) {
    onFailure(e)
}
