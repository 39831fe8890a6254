/*
 * Builds the navigation Screen for the user passport feature.
 */
package ru.melsarel.brs2.feature_user_passport_api

import com.github.terrakok.cicerone.Screen

interface UserPassportStarter {
    fun UserPassportScreen(): Screen
}
