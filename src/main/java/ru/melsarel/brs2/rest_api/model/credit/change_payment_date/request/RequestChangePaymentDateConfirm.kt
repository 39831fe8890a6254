/*
 * Request body confirming a payment date change, sent as a single actionId.
 */
package ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request

import com.squareup.moshi.Json

data class RequestChangePaymentDateConfirm(
    @Json(name = "actionId")
    val actionId:Long
)
