/*
 * Declares two ways to open the between-accounts transfer screen: one built around a source
 * contract and template, the other around a target contract with amount and currency. Every
 * argument has a default.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

interface TransferBetweenAccountsStarter {
    fun TransferBetweenAccountScreenWithSource(
        sourceContractId: Int? = null,
        templateId: Int? = null
    ): Screen

    fun TransferBetweenAccountScreenWithTarget(
        targetContractId: Int? = null,
        amount: Double? = null,
        currency: CurrencyIsoCode? = null,
        sourceContractId: Int? = null,
        isFullRepayment: Boolean = false,
        isRegular: Boolean = false
    ): Screen
}
