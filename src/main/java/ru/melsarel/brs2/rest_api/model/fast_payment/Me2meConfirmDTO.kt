/*
 * Holds the server's JSON reply confirming a me2me transfer, mapped by Moshi with each @Json key
 * matching its property name, and reusing ProductBalanceDTO for the amount.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Only target is declared non-nullable, so callers can read it directly but must null-check every
 * other field.
 */
data class Me2meConfirmDTO(
    @Json(name = "bankId")
    val bankId: String?,
    @Json(name = "bankName")
    val bankName: String?,
    @Json(name = "me2meID")
    val me2meID: String?,
    @Json(name = "senderName")
    val senderName: String?,
    @Json(name = "receiverPhone")
    val receiverPhone: String?,
    @Json(name = "amount")
    val amount: ProductBalanceDTO?,
    @Json(name = "target")
    val target: TargetCardDTO,
    @Json(name = "operationDateTime")
    val operationDateTime: String?,
    @Json(name = "resultText")
    val resultText: String?,
    @Json(name = "status")
    val status: String?
)
