/*
 * What the SIP component needs from the host app: the application, bank network API, personal data
 * storage, navigation, preferences and notification helper. The host supplies an implementation
 * when the component is first built, and SipModule derives the Context binding from application.
 */
package ru.elletix.feature_sip.feature.di

import android.app.Application
import ru.elletix.core_notifications.api.NotificationHelper
import ru.elletix.feature_sip.feature.navigation.SipNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.module_injector.BaseDependencies

interface SipDependencies : BaseDependencies {
    val application: Application
    fun bankRestApi(): BankNetwork
    fun personalDataDb(): PersonalDataDb
    val navigation: SipNavDependencies
    fun prefsManager(): PrefsManager
    fun notificationHelper(): NotificationHelper
}
