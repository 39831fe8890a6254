/*
 * Moshi model of a regular payment's schedule; every field is nullable, so absent keys simply come
 * out null.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json

data class RegularDetailsDTO(
    @Json(name = "period")
    val period: String?,
    @Json(name = "firstTransferDate")
    val firstTransferDate: Long?,
    @Json(name = "lastTransferDate")
    val lastTransferDate: Long?
)
