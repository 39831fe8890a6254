/*
 * Moshi-mapped payment payload that joins entered field values with phase, receiver and operation
 * identifiers.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

/**
 * paylogicField maps keys to arbitrary JSON values, and otpValue and byQr default to null, so
 * callers can leave them out.
 */
data class PaymentFieldsDTO (
    @Json(name = "fieldValues")
    val fieldValues: FieldValueDTO,
    @Json(name = "paylogicField")
    val paylogicField: Map<String, Any?>,
    @Json(name = "phaseIndex")
    val phaseIndex: Int,
    @Json(name = "receiverId")
    val receiverId: Int,
    @Json(name = "operationId")
    val operationId: Int?,
    @Json(name = "otpValue")
    val otpValue: String? = null,
    @Json(name = "byQr")
    val byQr: Boolean? = null
)
