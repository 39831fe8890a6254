/*
 * Implements the feature's public starter interface by mapping each entry point to a navigation
 * screen, so other modules get screens without touching Screen.
 */
package ru.melsarel.brs2.feature_profile_transfers.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_profile_transfers.navigation.Screen
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersStarter

class ProfileTransfersStarterImpl @Inject constructor(): ProfileTransfersStarter {

    override fun TransfersScreen(): FragmentScreen = Screen.TransfersScreen()

    /**
     * Opened from outside, the agreement screen gets continueInTransferScreen set to false, and
     * the caller's request and result keys pass through unchanged.
     */
    override fun AgreementScreen(requestKey: String, resultKey: String): FragmentScreen =
        Screen.AgreementScreen(
            continueInTransferScreen = false,
            requestKey = requestKey,
            resultKey = resultKey
        )

    override fun SbpayConnectScreen(tokenIntentId: String): FragmentScreen =
        Screen.SbpayConnectScreen(tokenIntentId)
}
