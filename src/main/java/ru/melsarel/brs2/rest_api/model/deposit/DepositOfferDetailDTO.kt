/*
 * Holds a deposit offer as Moshi reads it from JSON: the chosen amount and term, the allowed
 * terms, capitalization flags, rates and prompts, payout amounts, a banner and currency limits.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class DepositOfferDetailDTO(

    @Json(name = "depositAmount")
    val depositAmount: ProductBalanceDTO,

    @Json(name = "offerDetail")
    val offerDetail: OfferDetailDTO,

    @Json(name = "depositTerm")
    val depositTerm: Int,

    @Json(name = "availableTerms")
    val availableTerms: List<Int>,

    @Json(name = "isCapitalizeAvailable")
    val isCapitalizeAvailable: Boolean,

    @Json(name = "isCapitalizeEnabled")
    val isCapitalizeEnabled: Boolean,

    @Json(name = "rate")
    val rate: Double?,

    @Json(name = "baseRate")
    val baseRate: Double?,

    @Json(name = "newRate")
    val newRate: Double?,

    @Json(name = "newRatePromt")
    val newRatePromt: String?,

    @Json(name = "capitalizeMonthlyPromt")
    val capitalizeMonthlyPromt: String?,

    @Json(name = "ratePeriods")
    val ratePeriods: List<RatePeriodDTO>?,

    @Json(name = "banner")
    val banner: BannerDTO,

    @Json(name = "endPaymentAmount")
    val endPaymentAmount: ProductBalanceDTO?,

    @Json(name = "paymentAmount")
    val paymentAmount: ProductBalanceDTO?,

    @Json(name = "availableCurrenciesAndLimits")
    val availableCurrenciesAndLimits: CurrenciesLimitsDTO,

    @Json(name = "description")
    val description: String?,
)
