/*
 * Moshi request body for creating a dynamic payment: it carries the session, the receiver id, the
 * entered field values, the dynamic field list and whether the payment was made by QR.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments.request

import com.squareup.moshi.Json

/**
 * Only account may be null; every other property has to be supplied.
 */
data class RequestDynamicPaymentCreate(

    @Json(name = "account")
    val account: AccountDynamicCreateDTO?,

    @Json(name = "sessionId")
    val sessionId: String,

    @Json(name = "receiverId")
    val receiverId: Int,

    @Json(name = "fieldValues")
    val fieldValues: FieldValuesCreateDTO,

    @Json(name = "dynamicFields")
    val dynamicFields: List<DynamicFieldsCreateDTO>,

    @Json(name = "byQr")
    val byQr: Boolean
)
