/*
 * Holds a receipt mapped by Moshi, with each property bound to its same-named JSON key and the
 * line items kept in pays.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Only number and pays are non-null; dateTime stays a raw string and every money total may be
 * null.
 */
data class ReceiptDTO(
    @Json(name = "number") val number: Int,
    @Json(name = "dateTime") val dateTime: String?,
    @Json(name = "company") val company: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "inn") val inn: String?,
    @Json(name = "pays") val pays: List<ReceiptPayDTO>,
    @Json(name = "cashMoney") val cashMoney: AccountFundsDTO?,
    @Json(name = "cashlessMoney") val cashlessMoney: AccountFundsDTO?,
    @Json(name = "totalMoney") val totalMoney: AccountFundsDTO?
)
