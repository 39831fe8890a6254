/*
 * Contract that other modules call to get the credit history payment screen.
 */
package ru.elletix.feature_credit_history.api

import com.github.terrakok.cicerone.Screen

interface CreditHistoryStarter {
    fun CreditHistoryPaymentScreen(): Screen
}
