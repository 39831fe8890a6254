/*
 * Builds the navigation screen that shows requisites for a given contract ID.
 */
package ru.elletix.feature_account_requisites.api

import com.github.terrakok.cicerone.Screen

interface AccountRequisitesStarter {

    fun AccountRequisitesScreen(contractId: Int): Screen

}
