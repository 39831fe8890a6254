/*
 * Moshi-mapped reply to confirming a payment date change, with an optional message and new date
 * text.
 */
package ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response

import com.squareup.moshi.Json

/**
 * isSuccess falls back to true when the key is absent.
 */
data class ResponseChangePaymentDateConfirm(
    @param:Json(name = "message")
    val message: String?,
    @param:Json(name = "newPaymentDate")
    val newPaymentDate: String?,
    @param:Json(name = "isSuccess")
    val isSuccess: Boolean = true
)
