/*
 * Declares what the sign feature needs from its host: a global router and screens that lie outside
 * this feature.
 */
package ru.melsarel.brs2.feature_sign.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

interface SignNavigationDependencies {

    val globalRouter: Router

    /**
     * isTemporaryPassword is true unless the caller passes false.
     */
    fun ChangeLoginPassScreen(login: String, password: String, isTemporaryPassword: Boolean = true): Screen

    fun LogsScreen(): Screen

    fun ContactsScreen(): Screen
}
