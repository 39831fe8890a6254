/*
 * Wraps one order id, serialized under the key orderId, as a Moshi request body.
 */
package ru.melsarel.brs2.rest_api.model.credit.request

import com.squareup.moshi.Json

data class RequestCreditOrderApproval(
    @Json(name = "orderId")
    val orderId: Int
)
