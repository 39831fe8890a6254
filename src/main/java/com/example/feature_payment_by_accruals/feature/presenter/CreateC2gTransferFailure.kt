/*
 * Forwards the ApiException from creating a C2G transfer to onFailure unchanged.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal fun createC2gTransferFailure(e: ApiException, onFailure: (ApiException) -> Unit) {
    onFailure(e)
}
