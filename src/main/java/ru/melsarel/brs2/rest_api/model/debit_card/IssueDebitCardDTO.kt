/*
 * Moshi maps JSON keys named like the properties into this card-issue record, so each field
 * matches its @Json name.
 */
package ru.melsarel.brs2.rest_api.model.debit_card

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a response that omits a key still decodes and that property is
 * null.
 */
data class IssueDebitCardDTO(
    @Json(name = "actionId") val actionId: Int?,
    @Json(name = "orderId") val orderId: Int?,
    @Json(name = "courtName") val courtName: String?,
    @Json(name = "productName") val productName: String?,
    @Json(name = "tariffName") val tariffName: String?
)
