/*
 * Turns a failure callback into a suspend handler that passes the ApiException through as is.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal fun createClientInfoFailure(onFailure: (ApiException) -> Unit): suspend (ApiException) -> Unit = {
    onFailure(it)
}
