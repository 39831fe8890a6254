/*
 * Moshi-mapped response whose single field, infoMessage, may be null.
 */
package ru.melsarel.brs2.rest_api.model.credit_card

import com.squareup.moshi.Json

data class ResponseConfirmSignCreditCardOrder(
    @Json(name = "infoMessage") val infoMessage: String?
)
