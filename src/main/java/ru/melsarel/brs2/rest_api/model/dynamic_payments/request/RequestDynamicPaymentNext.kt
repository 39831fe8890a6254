/*
 * Moshi request body for the next dynamic payment step, sending the session and payee, with an
 * optional list of fields.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments.request

import com.squareup.moshi.Json

/**
 * payeeId is a String here, while the Start and TemplateNext bodies send it as an Int.
 */
data class RequestDynamicPaymentNext(

    @Json(name = "sessionId")
    val sessionId: String,

    @Json(name = "payeeId")
    val payeeId: String,

    @Json(name = "fields")
    val fields: List<DynamicFieldsRequest>?
)
