/*
 * Links a payment type code to a payer status code, both nullable JSON fields.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class PaymentTypeDTO(
    @Json(name = "paymentTypeCode") val paymentTypeCode: String?,
    @Json(name = "payerStatusCode") val payerStatusCode: String?
)
