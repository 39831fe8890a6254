/*
 * Declares the deposit-opening screens that other modules can open as Cicerone navigation screens.
 */
package ru.melsarel.brs2.featureOpenDepositApi

import com.github.terrakok.cicerone.Screen

interface OpenDepositStarter {
    fun DepositShowcaseScreen(): Screen
    fun DepositSelectionScreen(): Screen
    fun DepositOfferDetailScreen(
        id: Int,
        currency: String?,
        amount: Int? = null,
        term: Int? = null
    ): Screen
}
