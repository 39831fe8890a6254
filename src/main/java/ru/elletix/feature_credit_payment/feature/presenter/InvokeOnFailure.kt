/*
 * Calls the given failure callback with the exception and does nothing more.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal fun invokeOnFailure(onFailure: (ApiException) -> Unit, e: ApiException) {
    onFailure(e)
}
