/*
 * Moshi-mapped body holding a single non-null integer requestId.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json

data class RequestCancelRegularTransfer(
    @Json(name = "requestId") val requestId: Int
        )
