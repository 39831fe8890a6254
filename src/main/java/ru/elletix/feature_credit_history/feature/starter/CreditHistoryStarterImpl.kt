/*
 * Exposes the credit history screen to other modules through the CreditHistoryStarter interface,
 * delegating construction of the FragmentScreen to Screens.
 */
package ru.elletix.feature_credit_history.feature.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import ru.elletix.feature_credit_history.api.CreditHistoryStarter
import ru.elletix.feature_credit_history.feature.navigation.Screens

class CreditHistoryStarterImpl @Inject constructor() : CreditHistoryStarter {
    override fun CreditHistoryPaymentScreen(): FragmentScreen = Screens.CreditHistoryScreen()
}
