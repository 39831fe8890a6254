/*
 * Dagger module that supplies the notification helper, choosing the implementation by the running
 * SDK version.
 */
package ru.melsarel.brs2.commons.app.notifications

import android.content.Context
import android.os.Build

import dagger.Module
import dagger.Provides

@Module
class NotificationsModule {
    @Provides
    fun provideNotificationHelper(context: Context): ru.melsarel.brs2.commons.app.notifications.NotificationsHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ru.melsarel.brs2.commons.app.notifications.NotificationsHelper26Impl(context)
    } else {
        ru.melsarel.brs2.commons.app.notifications.NotificationsHelperImpl(context)
    }
}
