/*
 * Carries a card contract's credit and cash interest rates, each as a nullable number and text.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

data class ContractRateModel(
    val creditInterestRate: Double?,
    val creditCashInterestRate: Double?,
    val creditInterestRateText: String?,
    val creditCashInterestRateText: String?
)
