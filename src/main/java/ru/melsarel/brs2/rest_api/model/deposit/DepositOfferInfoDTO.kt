/*
 * Holds one deposit offer decoded from JSON with Moshi: a banner, the amount and period,
 * replenish, auto-prolong and partial-withdrawal terms, an early-withdraw rate, three
 * title-and-URL pairs for terms documents, a product template value id and a list of conditions.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ConditionV2DTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class DepositOfferInfoDTO(
    @Json(name = "banner")
    val banner: BannerDTO,
    @Json(name = "depositAmount")
    val depositAmount: ProductBalanceDTO,
    @Json(name = "depositPeriod")
    val depositPeriod: String,
    @Json(name = "isReplenishAvailable")
    val isReplenishAvailable: Boolean,
    @Json(name = "replenishDescription")
    val replenishDescription: String,
    @Json(name = "autoProlongNumber")
    val autoProlongNumber: Int,
    @Json(name = "autoProlongText")
    val autoProlongText: String,
    @Json(name = "isPartialWithdrawalAvailable")
    val isPartialWithdrawalAvailable: Boolean,
    @Json(name = "partialWithdrawalText")
    val partialWithdrawalText: String,
    @Json(name = "earlyWithdrawRate")
    val earlyWithdrawRate: Double,
    @Json(name = "financeTermsTitle")
    val financeTermsTitle: String,
    @Json(name = "financeTermsUrl")
    val financeTermsUrl: String,
    @Json(name = "generalTermsTitle")
    val generalTermsTitle: String,
    @Json(name = "generalTermsUrl")
    val generalTermsUrl: String,
    @Json(name = "contractTermsTitle")
    val contractTermsTitle: String,
    @Json(name = "contractTermsUrl")
    val contractTermsUrl: String,
    @Json(name = "productTemplateValueId")
    val productTemplateValueId: Int,
    @Json(name = "conditions")
    val conditions: List<ConditionV2DTO> = emptyList()
)
