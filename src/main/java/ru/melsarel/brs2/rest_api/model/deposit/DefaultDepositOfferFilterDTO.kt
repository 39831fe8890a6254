/*
 * Moshi-mapped data class holding the default filter settings for a deposit offer. It carries the
 * preselected amount and term, per-currency limits keyed by string, and the list of allowed terms.
 * Nullable flag pairs give each deposit option's enabled state and whether its toggle is
 * available. Every property is bound to a JSON key through @Json.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class DefaultDepositOfferFilterDTO(
    @Json(name = "depositSelectionBanner") val depositSelectionBanner: DepositSelectionBannerDTO,
    @Json(name = "depositAmount") val depositAmount: ProductBalanceDTO,
    @Json(name = "availableCurrenciesAndLimits") val availableCurrenciesAndLimits: Map<String, DepositOfferAmountLimitsDTO>,
    @Json(name = "depositTerm") val depositTerm: Int,
    @Json(name = "availableTerms") val availableTerms: List<Int>,
    @Json(name = "percentPaymentTerm") val percentPaymentTerm: String?,
    @Json(name = "availablePaymentTerms") val availablePaymentTerms: String?,
    @Json(name = "isPartialWithdrawalEnabled") val isPartialWithdrawalEnabled: Boolean?,
    @Json(name = "isPartialWithdrawalToggleAvailable") val isPartialWithdrawalToggleAvailable: Boolean?,
    @Json(name = "isReplenishEnabled") val isReplenishEnabled: Boolean?,
    @Json(name = "isReplenishToggleAvailable") val isReplenishToggleAvailable: Boolean?,
    @Json(name = "isCapitalizeEnabled") val isCapitalizeEnabled: Boolean?,
    @Json(name = "isCapitalizeToggleAvailable") val isCapitalizeToggleAvailable: Boolean?,
    @Json(name = "isMonthlyPaymentEnabled") val isMonthlyPaymentEnabled: Boolean?,
    @Json(name = "isMonthlyPaymentToggleAvailable") val isMonthlyPaymentToggleAvailable: Boolean?,
    @Json(name = "isToMaturityPaymentToggleAvailable") val isTomaturityPaymentToggleAvailable: Boolean?,
)
