/*
 * Turns an integer id into a Cicerone Screen for navigation.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.api

import com.github.terrakok.cicerone.Screen

interface CreditFullRepaymentStarter {
    fun FullRepaymentScreen(id:Int):Screen
}
