/*
 * Declares the router and passport-screen factory that the passport check uses for navigation.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

interface CheckUserPassportNavDependencies {
    val globalRouter: Router

    fun UserPassportScreen(): Screen
}
