/*
 * Moshi-mapped reply to creating a payment date change, carrying two required Long ids.
 */
package ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response

import com.squareup.moshi.Json

data class ResponseChangePaymentDateCreate(
    @param:Json(name = "actionId")
    val actionId: Long,
    @param:Json(name = "documentId")
    val documentId: Long
)
