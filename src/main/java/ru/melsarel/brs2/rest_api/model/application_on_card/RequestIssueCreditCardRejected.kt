/*
 * JSON body that carries only the order id of a rejected credit-card issue request.
 */
package ru.melsarel.brs2.rest_api.model.application_on_card

import com.squareup.moshi.Json

data class RequestIssueCreditCardRejected(
    @Json(name = "orderId") val orderId: Int
)
