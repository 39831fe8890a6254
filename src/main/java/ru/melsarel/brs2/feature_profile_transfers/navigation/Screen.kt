/*
 * Builds Cicerone FragmentScreen factories for this feature's fragments. Each function captures
 * its arguments in a lambda that creates the fragment only when the screen is instantiated, not
 * when the factory is called. Each screen is tagged with a fixed key string.
 */
package ru.melsarel.brs2.feature_profile_transfers.navigation

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_profile_transfers.ui.AgreementFragment
import ru.melsarel.brs2.feature_profile_transfers.ui.Me2meBanksMultiselectFragment
import ru.melsarel.brs2.feature_profile_transfers.ui.Me2meCreateFragment
import ru.melsarel.brs2.feature_profile_transfers.ui.SbpCreateFragment
import ru.melsarel.brs2.feature_profile_transfers.ui.SbpayConnectFragment
import ru.melsarel.brs2.feature_profile_transfers.ui.TransfersFragment
import ru.melsarel.brs2.utils.general_models.models.CardSbpModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel

object Screen {

    /**
     * Every parameter has a default, so AgreementScreen() yields a null PDF URL,
     * continueInTransferScreen true, and empty request and result keys, all forwarded to
     * newInstance unchanged.
     */
    fun AgreementScreen(
        pdfUrl: String? = null,
        continueInTransferScreen: Boolean = true,
        requestKey: String = "",
        resultKey: String =""
    ) =
        FragmentScreen("AgreementScreen") {
            AgreementFragment.newInstance(pdfUrl, continueInTransferScreen, requestKey, resultKey)
        }

    fun Me2meCreateScreen(contractId: Int) =
        FragmentScreen("Me2meCreateScreen") {
            Me2meCreateFragment.newInstance(contractId)
        }

    /**
     * TransfersFragment takes no arguments, so it is built with its constructor rather than
     * newInstance.
     */
    fun TransfersScreen() =
        FragmentScreen("TransfersScreen") {
            TransfersFragment()
        }

    /**
     * Unlike AgreementScreen, contractId, isServiceConnected and availableCards are required, and
     * only the request and result keys default to empty strings.
     */
    fun SbpCreateScreen(
        contractId: Int,
        isServiceConnected: Boolean,
        availableCards: List<CardSbpModel>,
        requestKey: String = "",
        resultKey: String = ""
    ) =
        FragmentScreen("SbpCreateScreen") {
            SbpCreateFragment.newInstance(
                contractId,
                isServiceConnected,
                availableCards,
                requestKey,
                resultKey
            )
        }

    fun Me2meBanksScreen(contractId: Int, isServiceConnected: Boolean, selectedBanks: List<BankModel>) =
        FragmentScreen("Me2meBanksScreen") {
            Me2meBanksMultiselectFragment.newInstance(contractId, isServiceConnected, selectedBanks)
        }

    fun SbpayConnectScreen(tokenIntentId: String) =
        FragmentScreen("SbpayConnectScreen") {
            SbpayConnectFragment.newInstance(tokenIntentId)
        }
}
