/*
 * Lists what the host must supply to build the notifications graph. The chat-state flow is
 * provided under the ChatState qualifier, and the module re-exposes it unqualified.
 */
package ru.elletix.core_notifications.feature.di

import android.content.Context
import kotlinx.coroutines.flow.StateFlow
import ru.elletix.core_notifications.utils.SipPushHandler
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.PushNotificationDb
import ru.melsarel.brs2.module_injector.BaseDependencies

interface NotificationsDependencies: BaseDependencies {
    val context: Context
    fun database(): PushNotificationDb
    @ChatState
    fun isChatOpenedState(): StateFlow<Boolean>
    fun prefsManager(): PrefsManager
    fun sipPushHandler(): SipPushHandler
}
