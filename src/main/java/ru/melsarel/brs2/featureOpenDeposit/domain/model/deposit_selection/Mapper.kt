/*
 * Converts deposit-selection REST DTOs into domain models. The filter mapper copies term values
 * and option flags as they are, and converts the nested banner, amount and per-currency limits
 * through the shared toData and toDataNew helpers. The short-offer mapper copies four fields.
 * Neither mapper validates or adds defaults.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection

import ru.melsarel.brs2.rest_api.model.deposit.DefaultDepositOfferFilterDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferShortDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew

/**
 * mapValues keeps each currency key and wraps that entry's min and max amounts into
 * DepositOfferAmountLimits. An empty map gives an empty map.
 */
fun DefaultDepositOfferFilterDTO.toData() =
    DefaultDepositOfferFilterModel(
        depositSelectionBanner = depositSelectionBanner.toData(),
        depositAmount = depositAmount.toData(),
        availableCurrenciesAndLimits = availableCurrenciesAndLimits
            .mapValues { DepositOfferAmountLimits(it.value.minDepositAmount.toDataNew(), it.value.maxDepositAmount.toDataNew()) },
        depositTerm = depositTerm,
        availableTerms = availableTerms,
        percentPaymentTerm = percentPaymentTerm,
        availablePaymentTerms = availablePaymentTerms,
        isPartialWithdrawalEnabled = isPartialWithdrawalEnabled,
        isPartialWithdrawalToggleAvailable = isPartialWithdrawalToggleAvailable,
        isReplenishEnabled = isReplenishEnabled,
        isReplenishToggleAvailable = isReplenishToggleAvailable,
        isCapitalizeEnabled = isCapitalizeEnabled,
        isCapitalizeToggleAvailable = isCapitalizeToggleAvailable,
        isMonthlyPaymentEnabled = isMonthlyPaymentEnabled,
        isMonthlyPaymentToggleAvailable = isMonthlyPaymentToggleAvailable,
        isTomaturityPaymentToggleAvailable = isTomaturityPaymentToggleAvailable
    )

/**
 * Copies product id, template value id, capitalization availability and term one-to-one.
 */
fun DepositOfferShortDTO.toData() = DepositOfferShortModel(
    productId = productId,
    productTemplateValueId = productTemplateValueId,
    isCapitalizeAvailable = isCapitalizeAvailable,
    depositTerm = depositTerm
)
