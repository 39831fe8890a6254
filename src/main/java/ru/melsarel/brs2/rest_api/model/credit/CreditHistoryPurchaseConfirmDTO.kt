/*
 * Holds the JSON body, mapped by Moshi through its @Json names, for a confirmed credit history
 * purchase: operation date, source and destination details, inn, purpose, amount and commission as
 * balance objects, report status and a message.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Every property is nullable, so a missing key gives null rather than a parse failure;
 * operationDate is a raw Long, and the JSON key reportReady maps to isReportReady.
 */
data class CreditHistoryPurchaseConfirmDTO (
    @Json(name = "operationDate") val operationDate: Long?,
    @Json(name = "destinationName") val destinationName: String?,
    @Json(name = "sourceProductName") val sourceProductName: String?,
    @Json(name = "sourceAccountNumber") val sourceAccountNumber: String?,
    @Json(name = "sourceCardNumber") val sourceCardNumber: String?,
    @Json(name = "destinationAccount") val destinationAccount: String?,
    @Json(name = "inn") val inn: String?,
    @Json(name = "purpose") val purpose: String?,
    @Json(name = "amount") val amount: ProductBalanceDTO?,
    @Json(name = "commission") val commission: ProductBalanceDTO?,
    @Json(name = "reportReady") val isReportReady: Boolean?,
    @Json(name = "message") val message: String?
)
