/*
 * Builds Cicerone FragmentScreen values that open TransferBetweenAccountsFragment. One overload
 * starts from a source account or template, and the other starts from a target account with
 * amount, currency and repayment flags. Each screen waits to build the fragment until its creator
 * lambda runs, and that lambda passes its captured arguments on to newInstance.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.screens.TransferBetweenAccountsFragment
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

object Screen {

    fun TransferBetweenAccountsScreen(
        sourceContractId: Int?,
        templateId: Int?,
    ): FragmentScreen {
        // Both overloads use the same key string, so a screen built by either overload carries the
        // same key.
        return FragmentScreen(
            key = "TransferBetweenAccountsScreen",
            fragmentCreator = {
                TransferBetweenAccountsFragment.newInstance(
                    sourceContractId = sourceContractId,
                    templateId = templateId
                )
            },
        )
    }

    /**
     * isRegular defaults to false, so callers that leave it out open a one-off transfer.
     */
    fun TransferBetweenAccountsScreen(
        targetContractId: Int?,
        amount: Double?,
        currency: CurrencyIsoCode?,
        sourceContractId: Int?,
        isFullRepayment: Boolean,
        isRegular: Boolean = false
    ): FragmentScreen {
        return FragmentScreen(
            key = "TransferBetweenAccountsScreen",
            fragmentCreator = {
                TransferBetweenAccountsFragment.newInstance(
                    targetContractId = targetContractId,
                    amount = amount,
                    currency = currency,
                    sourceContractId = sourceContractId,
                    isFullRepayment = isFullRepayment,
                    isRegular = isRegular
                )
            },
        )
    }
}
