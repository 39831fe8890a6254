/*
 * Response carrying only an optional document id, decoded by Moshi.
 */
package ru.melsarel.brs2.rest_api.model.application_on_card

import com.squareup.moshi.Json

data class ResponseCreditCardIndividualConditionsForm(
    @Json(name = "documentId") val documentId: Long?
)
