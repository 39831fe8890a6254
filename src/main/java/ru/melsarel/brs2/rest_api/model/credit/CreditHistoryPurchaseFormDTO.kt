/*
 * Maps the JSON form of a credit history purchase through Moshi: payee name, account, inn, purpose
 * and amount.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * All five fields are nullable, so absent keys leave them null.
 */
data class CreditHistoryPurchaseFormDTO (
    @Json(name = "destinationName") val destinationName: String?,
    @Json(name = "purpose") val purpose: String?,
    @Json(name = "amount") val amount: ProductBalanceDTO?,
    @Json(name = "destinationAccount") val destinationAccount: String?,
    @Json(name = "inn") val inn: String?
)
