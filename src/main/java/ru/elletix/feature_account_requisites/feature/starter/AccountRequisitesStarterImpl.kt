/*
 * Lets other modules open the account requisites screen: it wraps a contract id into the feature's
 * Cicerone Screen, and that Screen can be handed to a router.
 */
package ru.elletix.feature_account_requisites.feature.starter

import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import ru.elletix.feature_account_requisites.api.AccountRequisitesStarter
import ru.elletix.feature_account_requisites.feature.navigation.Screens

internal class AccountRequisitesStarterImpl @Inject constructor() : AccountRequisitesStarter {
    override fun AccountRequisitesScreen(contractId: Int): Screen {
        return Screens.AccountRequisitesScreen(contractId)
    }
}
