/*
 * Moshi-mapped body pairing a non-null actionId with a non-null newAutoPayName string.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json

data class RequestRenameRegularPay(
    @Json(name = "actionId") val actionId: Int,
    @Json(name = "newAutoPayName") val newAutoPayName: String,
)
