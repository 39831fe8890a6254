/*
 * Lets the host supply the Cicerone router this feature navigates with.
 */
package ru.elletix.feature_account_requisites.feature.navigation

import com.github.terrakok.cicerone.Router

interface AccountRequisitesNavDependencies {
    val globalRouter: Router
}
