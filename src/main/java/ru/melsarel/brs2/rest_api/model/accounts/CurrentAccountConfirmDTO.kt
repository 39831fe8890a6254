/*
 * Carries the JSON fields of a current account confirmation through Moshi, each under the key
 * matching its property name. Unlike the condition DTO, every field here is declared non-null,
 * including the success flag, the Long operation date, the contract and account numbers, and the
 * two Int refresh values.
 */
package ru.melsarel.brs2.rest_api.model.accounts

import com.squareup.moshi.Json

data class CurrentAccountConfirmDTO(
    @Json(name = "message") val message: String,
    @Json(name = "caption") val caption: String,
    @Json(name = "operationDate") val operationDate: Long,
    @Json(name = "currency") val currency: String,
    @Json(name = "contractNumber") val contractNumber: String,
    @Json(name = "accountNumber") val accountNumber: String,
    @Json(name = "success") val success: Boolean,
    @Json(name = "contractId") val contractId: Int,
    @Json(name = "refreshClientProductsPeriod") val refreshClientProductsPeriod: Int,
    @Json(name = "refreshClientProductsInterval") val refreshClientProductsInterval: Int,
)
