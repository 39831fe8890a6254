/*
 * Moshi body sending operationId under the JSON key actionId.
 */
package ru.melsarel.brs2.rest_api.model.debit_card.request

import com.squareup.moshi.Json

data class RequestPersonalDataAgreement(
    @Json(name = "actionId") val operationId: Long
)
