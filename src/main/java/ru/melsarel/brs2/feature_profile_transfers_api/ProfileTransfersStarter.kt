/*
 * Creates Cicerone screens for transfers, SBPay connection and agreement, the last taking result
 * keys.
 */
package ru.melsarel.brs2.feature_profile_transfers_api

import com.github.terrakok.cicerone.Screen

interface ProfileTransfersStarter {
    fun TransfersScreen(): Screen
    fun SbpayConnectScreen(tokenIntentId: String): Screen
    fun AgreementScreen(requestKey: String, resultKey: String): Screen
}
