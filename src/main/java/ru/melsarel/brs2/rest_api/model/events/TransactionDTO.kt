/*
 * Binds a transaction's number, transfer date, status text and approval flag to JSON through
 * Moshi; each may be null.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json

data class TransactionDTO(
    @Json(name = "number") val number: Long?,
    @Json(name = "transferDate") val transferDate: Long?,
    @Json(name = "statusStr") val statusStr: String?,
    @Json(name = "isApproved") val isApproved: Boolean?
)
