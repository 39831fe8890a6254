/*
 * Holds the actionId and orderId for a credit card issue; both are non-null Int values.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import com.squareup.moshi.Json

data class IssueCreditCardDTO(
    @Json(name = "actionId") val actionId: Int,
    /** Order id  */
    @Json(name = "orderId") val orderId: Int
)
