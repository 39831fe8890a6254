/*
 * Passes the API exception unchanged to the given failure callback.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal fun resendOtpFailure(e: ApiException, onFailure: (ApiException?) -> Unit) {
    onFailure(e)
}
