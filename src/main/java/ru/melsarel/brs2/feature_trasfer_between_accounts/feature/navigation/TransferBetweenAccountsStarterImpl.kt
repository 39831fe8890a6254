/*
 * Implements the feature's public TransferBetweenAccountsStarter API by passing each entry point
 * to the matching Screen overload. This way callers outside the feature get a FragmentScreen
 * without using the fragment class directly. The class keeps no state and has an injectable
 * constructor with no arguments.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsStarter
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

class TransferBetweenAccountsStarterImpl @Inject constructor(): TransferBetweenAccountsStarter{

    /**
     * Naming only sourceContractId and templateId picks the Screen overload for a source account
     * or template.
     */
    override fun TransferBetweenAccountScreenWithSource(
        sourceContractId: Int?,
        templateId: Int?
    ): FragmentScreen {
        return Screen.TransferBetweenAccountsScreen(
            sourceContractId = sourceContractId,
            templateId = templateId
        )
    }

    /**
     * The named arguments pick the Screen overload for a target account, and every value is passed
     * on unchanged, including isRegular.
     */
    override fun TransferBetweenAccountScreenWithTarget(
        targetContractId: Int?,
        amount: Double?,
        currency: CurrencyIsoCode?,
        sourceContractId: Int?,
        isFullRepayment: Boolean,
        isRegular: Boolean,
        )
    : FragmentScreen {
        return Screen.TransferBetweenAccountsScreen(
            targetContractId = targetContractId,
            amount = amount,
            currency = currency,
            sourceContractId = sourceContractId,
            isFullRepayment = isFullRepayment,
            isRegular = isRegular
        )
    }

}
