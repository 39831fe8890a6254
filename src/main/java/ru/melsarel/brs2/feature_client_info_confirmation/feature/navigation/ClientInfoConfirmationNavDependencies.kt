/*
 * Lists the navigation inputs this feature depends on: factories for two screens and a global
 * Cicerone router.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

interface ClientInfoConfirmationNavDependencies {
    fun ContactsScreen(): Screen

    fun MainScreen(): Screen

    val globalRouter: Router
}
