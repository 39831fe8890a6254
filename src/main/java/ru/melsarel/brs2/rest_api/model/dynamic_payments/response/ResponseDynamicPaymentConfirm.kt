/*
 * Holds the confirmation reply for a dynamic payment, which Moshi maps from the operationDateTime
 * and templateNotAllowed JSON names.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments.response

import com.squareup.moshi.Json

data class ResponseDynamicPaymentConfirm(
    @Json(name = "operationDateTime")
    val operationDateTime: String,
    @Json(name = "templateNotAllowed")
    val templateNotAllowed: Boolean,
)
