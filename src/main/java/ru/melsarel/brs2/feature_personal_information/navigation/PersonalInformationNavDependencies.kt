/*
 * Host-supplied contract: a global router plus the main, contacts and user passport screens this
 * feature navigates to.
 */
package ru.melsarel.brs2.feature_personal_information.navigation

import com.github.terrakok.cicerone.Router

interface PersonalInformationNavDependencies {
    val globalRouter: Router

    fun MainScreen(): com.github.terrakok.cicerone.Screen
    fun ContactsScreen(): com.github.terrakok.cicerone.Screen
    fun UserPassportScreen(): com.github.terrakok.cicerone.Screen
}
