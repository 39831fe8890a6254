/*
 * Builds Cicerone FragmentScreen values for the deposit feature's own destinations. Each factory
 * captures its arguments in a lambda, and that lambda creates the fragment through its newInstance
 * only when the navigator runs it. Each factory also gives its screen a fixed key string, so
 * repeated calls produce screens with the same key.
 */
package ru.melsarel.brs2.feature_deposit_info.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_deposit_info.model.DepositDetail
import ru.melsarel.brs2.feature_deposit_info.ui.DepositInfoFragment
import ru.melsarel.brs2.feature_deposit_info.ui.DepositSettingsFragment
import ru.melsarel.brs2.feature_deposit_info.ui.account_change.DepositAccountChangeFragment
import ru.melsarel.brs2.feature_deposit_info.ui.withdrawal.DepositWithdrawalFragment
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.CardModel

object Screen {
    fun DepositInfoScreen(depositModel: CardModel, depositsList: List<CardModel>) = FragmentScreen("DepositInfoScreen") {
        DepositInfoFragment.newInstance(
            depositModel = depositModel,
            depositsList = depositsList
        )
    }

    /**
     * When cardProductId is omitted, null is forwarded to the fragment.
     */
    fun DepositSettingsScreen(depositId: Int, cardProductId: Int? = null) = FragmentScreen("DepositSettingsScreen") {
        DepositSettingsFragment.newInstance(depositId, cardProductId)
    }

    /**
     * requestKey and resultKey default to empty strings and are passed to the fragment unchanged,
     * in the same order as the parameters.
     */
    fun DepositAccountChangeScreen(
        depositId: Int,
        depositInfo: DepositDetail,
        availableAccounts: List<ProductModel.Product> = emptyList(),
        requestKey: String = "",
        resultKey: String = ""
    ) = FragmentScreen("DepositAccountChangeScreen") {
        DepositAccountChangeFragment.newInstance(
            depositId, 
            depositInfo, 
            availableAccounts,
            requestKey,
            resultKey
        )
    }
    /**
     * availableAccounts defaults to an empty list; isPartialWithdrawal is forwarded as is, so one
     * fragment serves both partial and full withdrawal.
     */
    fun DepositWithdrawalScreen(
        isPartialWithdrawal: Boolean,
        depositInfo: DepositDetail,
        availableAccounts: List<ProductModel.Product> = emptyList(),
    ) = FragmentScreen("DepositWithdrawalScreen") {
        DepositWithdrawalFragment.newInstance(
            isPartialWithdrawal,
            depositInfo,
            availableAccounts
        )
    }
}
