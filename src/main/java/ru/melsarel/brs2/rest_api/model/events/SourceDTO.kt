/*
 * Describes the source side of an operation, as held in RequisitesDTO.source, with keys set by
 * @Json.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json

/**
 * All nine fields are nullable, so any key may be missing; cardNumber and maskedCardNumber are
 * read as separate fields.
 */
data class SourceDTO(
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "maskedCardNumber") val maskedCardNumber: String?,
    @Json(name = "productType") val productType: String?,
    @Json(name = "contractId") val contractId: Long?,
    @Json(name = "cardId") val cardId: Long?,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "paymentSystemString") val paymentSystemString: String?,
    @Json(name = "caption") val caption: String?,
    @Json(name = "issuer") val issuer: String?
)
