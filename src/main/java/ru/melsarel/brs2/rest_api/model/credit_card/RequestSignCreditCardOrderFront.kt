/*
 * Moshi-mapped request body that carries nothing but the order id.
 */
package ru.melsarel.brs2.rest_api.model.credit_card

import com.squareup.moshi.Json

data class RequestSignCreditCardOrderFront(
    @Json(name = "orderId") val orderId: Int
)
