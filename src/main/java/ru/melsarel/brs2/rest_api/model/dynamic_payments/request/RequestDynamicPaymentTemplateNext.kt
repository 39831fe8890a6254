/*
 * Moshi request body for the next step of a template-based payment: it adds a template id to the
 * session, Int payee id and optional fields.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments.request

import com.squareup.moshi.Json

data class RequestDynamicPaymentTemplateNext(

    @Json(name = "templateId")
    val templateId: Int,

    @Json(name = "sessionId")
    val sessionId: String,

    @Json(name = "payeeId")
    val payeeId: Int,

    @Json(name = "fields")
    val fields: List<DynamicFieldsRequest>?
)
