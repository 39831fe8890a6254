/*
 * Hands a failed login confirmation's exception unchanged to the failure callback.
 */
package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun confirmLoginAuthFailure(e: ApiException, onFailure: (ApiException) -> Unit) {
    onFailure(e)
}
