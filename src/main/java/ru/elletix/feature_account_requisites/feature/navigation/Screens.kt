/*
 * Builds the Cicerone screen that opens the requisites fragment for one contract.
 */
package ru.elletix.feature_account_requisites.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.elletix.feature_account_requisites.feature.ui.AccountRequisitesFragment

object Screens {
    /**
     * The screen key is fixed, so every contractId yields the same key.
     */
    fun AccountRequisitesScreen(contractId: Int) = FragmentScreen("AccountRequisitesScreen") {
        AccountRequisitesFragment.Companion.newInstance(contractId)
    }
}
