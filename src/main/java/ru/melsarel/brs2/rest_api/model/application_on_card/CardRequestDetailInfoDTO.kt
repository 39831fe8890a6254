/*
 * Holds a card application's details as parsed from JSON with Moshi: product, image, masked card
 * number, status, approved and maximum limits, rates with their display and prompt texts, and
 * signing availability. Each property maps to the key named in its @Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.application_on_card

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * contractId, productName, image, status and cardTypeCode are non-nullable, so the JSON must
 * supply them. Every other property is nullable with no default, so a missing key leaves it null
 * and callers must check it before use.
 */
data class CardRequestDetailInfoDTO(
    @Json(name = "contractId") val contractId: Int,
    @Json(name = "productName") val productName: String,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "maskedCardNumber") val maskedCardNumber: String?,
    @Json(name = "status") val status: String, // статус заявки
    @Json(name = "approvedLimit") val approvedLimit: ProductBalanceDTO?,
    @Json(name = "maxCreditLimit") val maxCreditLimit: ProductBalanceDTO?,
    @Json(name = "approvedRateBuy") val approvedRateBuy: Double?,
    @Json(name = "approvedRateCash") val approvedRateCash: Double?,
    @Json(name = "gracePeriod") val gracePeriod: String?,
    @Json(name = "statusInfo") val statusInfo: String?,
    @Json(name = "deliveryPlace") val deliveryPlace: String?,
    @Json(name = "isSignAvailable") val isSignAvailable: Boolean?,
    @Json(name = "cardTypeCode") val cardTypeCode: String,
    @Json(name = "creditConditionsLink") val creditConditionsLink: String?, // получить по ссылке условия кредита
    @Json(name = "creditContractNotification") val creditContractNotification: String?,
    @Json(name = "approvedRateBuyText") val approvedRateBuyText: String?,
    @Json(name = "approvedRateCashText") val approvedRateCashText: String?,
    @Json(name = "approvedRateBuyPromptText") val approvedRateBuyPromptText: String?,
    @Json(name = "approvedRateCashPromptText") val approvedRateCashPromptText: String?
)
