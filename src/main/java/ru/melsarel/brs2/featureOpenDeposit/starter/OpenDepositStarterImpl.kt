/*
 * Builds this module's screens for callers outside it through the OpenDepositStarter interface.
 * Each call returns a new Screen instance.
 */
package ru.melsarel.brs2.featureOpenDeposit.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import ru.melsarel.brs2.featureOpenDeposit.navigation.Screen
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositStarter

/**
 * Фабрика экранов модуля открытия вкладов. Реализация [OpenDepositStarter].
 */
class OpenDepositStarterImpl @Inject constructor() : OpenDepositStarter {

    override fun DepositShowcaseScreen(): FragmentScreen = Screen.DepositShowcaseScreen()

    /**
     * Forwards all four arguments unchanged. A null currency, amount or term is passed through as
     * is.
     */
    override fun DepositOfferDetailScreen(
        id: Int,
        currency: String?,
        amount: Int?,
        term: Int?,
    ): FragmentScreen = Screen.DepositOfferDetailScreen(
        id,
        currency,
        amount,
        term
    )

    override fun DepositSelectionScreen(): FragmentScreen = Screen.DepositSelectionScreen()
}
