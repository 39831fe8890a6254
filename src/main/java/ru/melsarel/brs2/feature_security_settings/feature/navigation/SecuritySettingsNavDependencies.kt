/*
 * Declares what the security settings feature expects its host to provide: the global router and
 * screens for login, creating a pin code and resetting it.
 */
package ru.melsarel.brs2.feature_security_settings.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

interface SecuritySettingsNavDependencies {

    /**
     * Global BRS2 Router
     */
    val globalRouter: Router

    /**
     * Логин
     */
    fun LoginScreen(): Screen

    /**
     * Создание пин-кода
     */
    fun CreatePinCodeScreen(): Screen

    /**
     * Сброс пин-кода
     */
    fun ResetPinCodeScreen(): Screen
}
