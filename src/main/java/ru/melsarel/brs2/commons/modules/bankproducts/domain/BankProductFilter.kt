/*
 * Holds the criteria that BankProductInfo.matches checks before a product is accepted. An empty
 * list or a null statusSet places no restriction. The defaults keep only ACTIVE, non-hidden,
 * non-prepaid, non-technical main cards, excluding cards with productTypeCode 10 and money boxes,
 * while still allowing credit cards.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import java.util.EnumSet

data class BankProductFilter(
    val allOwners: Boolean = false,
    val showCard10: Boolean = false,
    val productTypes: List<BankProductType> = emptyList(),
    val excludedAccountNumbers: List<String> = emptyList(),
    val rurOnly: Boolean = false,
    val currencies: List<String> = emptyList(),
    val excludedCurrencies: List<String> = emptyList(),
    val accountTypes: List<AccountKind> = emptyList(),
    val statusSet: EnumSet<BankProductStatus>? = EnumSet.of(BankProductStatus.ACTIVE),
    val excludePrepaidCards: Boolean = true,
    val showMoneyBox: Boolean = false,
    val allowCreditCards: Boolean = true,
    val depositsRefillableOnly: Boolean = false,
    val loyaltyProgramsWithdrawCurrenciesNotEmptyOnly: Boolean = false,
    val loyaltyProgramsAcceptCurrenciesNotEmptyOnly: Boolean = false,
    val loyaltyProgramCheckMinMaxLimits: Boolean = false,
    val allowTechnicalCards: Boolean = false,
    val showHidden: Boolean = false
)
