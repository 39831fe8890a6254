/*
 * Wraps a single Long, serialized as actionId, for confirming a credit card order.
 */
package ru.melsarel.brs2.rest_api.model.credit_card

import com.squareup.moshi.Json

data class RequestCreditCardOrderPepConfirm (
    @Json(name = "actionId")
    val actionId: Long
)
