/*
 * Supplies CreditFullRepaymentStarter to dependency injection through a parameterless injectable
 * constructor and declares the screen factory that takes a repayment id.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.starter

import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import ru.melsarel.brs2.feature_credit_full_repayment.api.CreditFullRepaymentStarter

class FullRepaymentStarterImpl @Inject constructor() : CreditFullRepaymentStarter {
    override fun FullRepaymentScreen(id: Int): Screen {
        TODO("Not yet implemented")
    }
}
