/*
 * A factory for the Cicerone Screen objects that open this module's screens; login, password and
 * flags are passed in by the caller.
 */
package ru.melsarel.brs2.feature_security_settings.api

import com.github.terrakok.cicerone.Screen

interface SecuritySettingsStarter {
    fun SecuritySettingsScreen(): Screen
    fun ChangeApinScreen(isCreatedFirstTime: Boolean = false): Screen
    fun ChangeLoginPassScreen(login: String, password: String, isTemporaryPassword: Boolean): Screen
}
