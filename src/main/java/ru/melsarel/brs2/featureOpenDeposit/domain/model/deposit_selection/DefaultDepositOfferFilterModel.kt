/*
 * Holds the starting state of a deposit offer filter: a showcase banner, an amount, amount limits
 * keyed by String, a term with its choosable terms, and payment-term strings.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel

/**
 * Most options come as nullable pairs, one flag for whether the option is on and one for whether
 * its toggle is available.
 */
data class DefaultDepositOfferFilterModel(
    val depositSelectionBanner: DepositShowcaseModel.DepositSelectionBanner,
    val depositAmount: ProductBalance,
    val availableCurrenciesAndLimits: Map<String, DepositOfferAmountLimits>,
    val depositTerm: Int,
    val availableTerms: List<Int>,
    val percentPaymentTerm: String?,
    val availablePaymentTerms: String?,
    val isPartialWithdrawalEnabled: Boolean?,
    val isPartialWithdrawalToggleAvailable: Boolean?,
    val isReplenishEnabled: Boolean?,
    val isReplenishToggleAvailable: Boolean?,
    val isCapitalizeEnabled: Boolean?,
    val isCapitalizeToggleAvailable: Boolean?,
    val isMonthlyPaymentEnabled: Boolean?,
    val isMonthlyPaymentToggleAvailable: Boolean?,
    val isTomaturityPaymentToggleAvailable: Boolean?,
)
