/*
 * Navigation the SMS feature needs from outside: a contacts screen and a global router.
 */
package ru.melsarel.brs2.feature_sms_service.navigation

import com.github.terrakok.cicerone.Router

interface SmsServiceNavDependencies {
    fun ContactsScreen(): com.github.terrakok.cicerone.Screen
    val globalRouter: Router
}
