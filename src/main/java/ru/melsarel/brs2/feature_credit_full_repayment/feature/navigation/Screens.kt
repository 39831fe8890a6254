/*
 * Builds the Cicerone fragment screen that opens the full-repayment form for one credit contract.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_credit_full_repayment.feature.ui.repayment.FullRepaymentFragment

object Screens {
    /**
     * The screen key is fixed, whatever the contract id.
     */
    fun CreateFullRepaymentScreen(contractId: Int) = FragmentScreen("CreateFullRepaymentScreen") {FullRepaymentFragment.newInstance(contractId) }

}
