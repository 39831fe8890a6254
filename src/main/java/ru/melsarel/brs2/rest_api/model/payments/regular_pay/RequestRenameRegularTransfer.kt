/*
 * Moshi-mapped body pairing a non-null requestId, not actionId, with a non-null newLabel.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json

data class RequestRenameRegularTransfer(
    @Json(name = "requestId") val requestId: Int,
    @Json(name = "newLabel") val newLabel: String,
)
