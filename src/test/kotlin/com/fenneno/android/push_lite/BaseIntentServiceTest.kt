/*
 * Checks under Robolectric that a BaseIntentService run in foreground mode posts its foreground
 * notification on a channel registered with the NotificationManager, even when nothing names a
 * channel. TestService exists only to expose onHandleIntent, so the test can call it on a service
 * created through Robolectric's service lifecycle.
 */
package com.fenneno.android.push_lite

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseIntentServiceTest {

    class TestService : BaseIntentService("test") {
        fun handle(intent: Intent) = onHandleIntent(intent)
    }

    @Test
    fun foregroundStartWithoutConfiguredChannelShowsNotificationOnAChannel() {
        val context: Context = ApplicationProvider.getApplicationContext()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The manifest names no notification channel for the library.
        val service = Robolectric.buildService(TestService::class.java).create().get()
        // The IS_FOREGROUND extra set to true selects the foreground path, whose notification is
        // read back below.
        service.handle(Intent().putExtra("IS_FOREGROUND", true))

        val channelId = shadowOf(service).lastForegroundNotification.channelId
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A null channel id makes the let yield null. The test therefore fails both when no id is
        // set and when the id names a channel that was never registered.
        assertNotNull(channelId?.let { notificationManager.getNotificationChannel(it) })
    }
}
