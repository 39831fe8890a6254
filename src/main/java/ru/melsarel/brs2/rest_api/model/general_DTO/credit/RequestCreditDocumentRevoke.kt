/*
 * Wraps a single String id whose Moshi JSON key is "id".
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json

data class RequestCreditDocumentRevoke(
    @Json(name = "id")
    val id: String
)
