/*
 * Runs whole pushes through the SDK under Robolectric and checks what reaches the shadow
 * NotificationManager or an app's broadcast receiver. setUp gives each test a fresh SDK and a real
 * WorkManager on one background thread, so the SDK's workers run while the test thread polls.
 * awaitSenderWork waits on a unique work name and shownTitles waits on a notification count, each
 * poll idling the main looper so posted tasks run. Two tests call the notification generator
 * directly instead of delivering a push.
 */
package com.elvevan.android.push_lite

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.fcm.FcmPushService
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.notification.entity.PushNotificationFormed
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import com.elvevan.android.push_lite.voicepush.VoicePushAudioMessageWorker
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * A push as Firebase delivers it goes through the SDK's FcmPushService, PushSenderWorker (run by a
 * real WorkManager), the notification dispatcher and NewPushMessageNotifier to the NotificationManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushToNotificationTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        // freshSdk must come first: it clears the WorkManager singletons, and initialize does not
        // run over an existing instance.
        PushTestSetup.freshSdk(context)
        // One thread serves as both the work executor and the task executor, so the SDK's work
        // runs in order, off the test thread.
        val background = Executors.newSingleThreadExecutor()
        WorkManager.initialize(context, Configuration.Builder().setExecutor(background).setTaskExecutor(background).build())
    }

    /**
     * The SDK's follow-up work (the receipt to the server, whose retry waits 30 s) is let run out
     * here: a worker built later would find the next test's reset DaggerInjector and fill it from
     * this test's context.
     */
    @After
    fun awaitFollowUpWork() {
        val deadline = System.currentTimeMillis() + 20_000
        // Loops while any work is running or is enqueued with no initial delay; work enqueued with
        // a delay is not awaited.
        while (WorkManager.getInstance(context).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)).get()
                .any { it.state == WorkInfo.State.RUNNING || it.initialDelayMillis == 0L }) {
            check(System.currentTimeMillis() < deadline) { "the SDK's work did not end" }
            // Idling the main looper runs what the SDK posted to the main thread, which
            // Robolectric otherwise holds back.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // the WorkManager set up here goes with the test: a later test's app sets up its own
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            // The static instance fields are cleared by reflection so the next test's setUp can
            // initialize WorkManager anew.
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    private fun receive(data: Map<String, String>) {
        // buildService(...).create() runs the service's onCreate; onMessageReceived is then called
        // directly with a RemoteMessage built from the data map.
        val service = Robolectric.buildService(FcmPushService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").setData(data).build())
    }

    /** Waits until the SDK's [worker] for these message ids has finished. */
    private fun awaitSenderWork(vararg messageIds: String, worker: String = "pushSenderWorker") {
        val deadline = System.currentTimeMillis() + 20_000
        for (id in messageIds) {
            // Keeps waiting while no work of that name exists yet, since the service may not have
            // enqueued it, or while any of it is unfinished.
            while (WorkManager.getInstance(context).getWorkInfosForUniqueWork("$worker:$id").get()
                    .let { infos -> infos.isEmpty() || infos.any { !it.state.isFinished } }) {
                // The deadline is shared by all ids, so the whole wait is bounded at 20 s, not 20
                // s per id.
                check(System.currentTimeMillis() < deadline) { "work for $id did not finish" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }

    private fun shownTitles(expected: Int): List<String?> {
        val shadow = shadowOf(notificationManager)
        val deadline = System.currentTimeMillis() + 20_000
        // Stops at the expected count or at the deadline without failing; a short list shows up in
        // the caller's assertion.
        while (shadow.allNotifications.size < expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A second before counting, for a notification that must not come.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return shadow.allNotifications.map { it.extras.getString(NotificationCompat.EXTRA_TITLE) }
    }

    /**
     * Later entries win in Map.plus, so extra replaces base keys: push("2002", "Fresh") +
     * ("messageId" to "2003") keeps serverMessageId srv-2002 with messageId 2003.
     */
    private fun push(messageId: String, title: String, extra: Map<String, String> = emptyMap()) = mapOf(
        "messageId" to messageId,
        "serverMessageId" to "srv-$messageId",
        "chlSentAt" to "2026-12-12T10:00:00Z",
        "title" to title,
        "alert" to "Card payment 100.00",
        "forceDrawNotification" to "true",
        "onlyPush" to "true",
    ) + extra

    @Test
    fun receivedPushIsShownAsNotification() {
        receive(push("1001", "Payment"))

        assertEquals(listOf<String?>("Payment"), shownTitles(1))
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("Card payment 100.00", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(1001, shadowOf(notificationManager).activeNotifications.single().id)
    }

    @Test
    fun pushNotDrawnBySdkGoesToAppReceiver() {
        val received = mutableListOf<String?>()
        // Only onShortPushReceived records anything; the other callbacks are stubs,
        // onLongPushReceived returning true.
        val receiver = object : PushBroadcastReceiver() {
            override fun onShortPushReceived(context: Context, messageId: String?, alert: String?, bundle: Bundle) {
                received += "$messageId|$alert|${bundle.getString("title")}"
            }
            override fun onLongPushReceived(context: Context, pushMessages: MutableList<PushMessage>) = true
            override fun onStatusChanged(context: Context, registrationId: String) = Unit
            override fun onDeviceAddressChanged(context: Context, newDeviceAddress: String) = Unit
            override fun onDeviceAddressProblems(context: Context, errorCode: String) = Unit
            override fun onError(context: Context, errorMessage: String) = Unit
        }
        // The app holds the permission that guards the SDK's broadcasts (declared in its manifest).
        shadowOf(context as Application).grantPermissions(PushBroadcastReceiver.permission(context.packageName))
        // Registered before the push arrives, so the SDK's broadcast for it reaches this receiver.
        context.registerReceiver(receiver, IntentFilter(PushBroadcastReceiver.ACTION_NEW_PUSH_MESSAGE))

        // Dropping forceDrawNotification leaves the push to the app: it is broadcast and not
        // drawn.
        receive(push("3001", "Transfer") - "forceDrawNotification")
        awaitSenderWork("3001")
        // A few more main-looper idles let the broadcast reach the receiver after the work has
        // finished.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        // The receiver gets 1:srv-3001 as messageId, built from the serverMessageId rather than
        // the FCM messageId 3001.
        assertEquals(listOf<String?>("1:srv-3001|Card payment 100.00|Transfer"), received)
        assertEquals(0, shadowOf(notificationManager).allNotifications.size)
    }

    @Test
    fun expiredOrRepeatedPushIsNotShown() {
        receive(push("2002", "Fresh"))
        assertEquals(listOf<String?>("Fresh"), shownTitles(1))

        // A push past its stopTime, and the first push delivered again (another FCM message id,
        // same serverMessageId).
        receive(push("2001", "Expired", mapOf("stopTime" to (System.currentTimeMillis() - 60_000).toString())))
        receive(push("2002", "Fresh") + ("messageId" to "2003"))
        // Both pushes' sender work must finish before counting, or a late notification could be
        // missed.
        awaitSenderWork("2001", "2003")
        // Still one notification: neither the expired push nor the repeat of 2002 under id 2003 is
        // drawn.
        assertEquals(listOf<String?>("Fresh"), shownTitles(1))
    }

    @Test
    fun notificationWithoutLaunchIntentOpensHandlingActivity() {
        // Without its launcher activity the package has no launch intent.
        shadowOf(context.packageManager).removeActivity(context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component)
        // Builds the notification straight from a formed model with one button action, without
        // delivering a push.
        val notification = DaggerInjector.getOrCreatePushComponent(context).notificationGenerator().generate(
            PushNotificationFormed(5001, "5001", title = "Payment", actions = listOf(PushAction.ButtonAction("5001", "pay", "Pay"))),
            NotificationCompat.Builder(context, "Default channel")
        )

        for (pendingIntent in listOf(notification.contentIntent, notification.actions.single().actionIntent)) {
            // Each PendingIntent's saved intent must name NotificationHandlingActivity as its
            // component.
            assertEquals(listOf(NotificationHandlingActivity::class.java.name),
                shadowOf(pendingIntent).savedIntents.map { it?.component?.className })
        }
    }

    @Test
    fun olderVoiceMessageOpensTheCallScreenWithItsOwnMessage() {
        val generator = DaggerInjector.getOrCreatePushComponent(context).notificationGenerator()
        val shown = listOf("6001", "6002").map {
            generator.generate(PushNotificationFormed(it.toInt(), it, title = "Voice", voiceAudioMessage = true),
                NotificationCompat.Builder(context, "Default channel"))
        }

        // The first content intent still carries 6001 after the second is built, so a later voice
        // notification does not overwrite an earlier one's extras.
        assertEquals(listOf("6001", "6002"), shown.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("messageId") })
    }

    @Test
    fun cancelledAudioPushHidesItsNotification() {
        // showAudioPush is given only the message id; the bundle it shows is saved under that id
        // here first.
        DaggerInjector.getOrCreateLibComponent(context).audioPushDataStorage()
            .saveAudioPush("4001", bundleOf("messageId" to "4001", "title" to "Voice", "alert" to "Listen"))
        VoicePushAudioMessageWorker.showAudioPush(context, "4001")
        // the show's work ends first: the cancel shares its unique name, which keeps running work
        awaitSenderWork("4001", worker = "audioMessageWorker")
        assertEquals(listOf<String?>("Voice"), shownTitles(1))

        VoicePushAudioMessageWorker.cancelAudioPush(context, "4001")
        // Same unique name as the show, so this waits for the cancel's work.
        awaitSenderWork("4001", worker = "audioMessageWorker")
        // No active notification is left once the cancel has run.
        assertEquals(0, shadowOf(notificationManager).activeNotifications.size)
    }
}

/** Manifest meta-data the SDK reads, and a fresh SDK and WorkManager for each test. */
internal object PushTestSetup {
    fun freshSdk(context: Context) {
        val metaData = Bundle().apply {
            // Nothing listens on port 9 here, so the SDK's server calls fail at once.
            putString("com.pushserver.android.serverIdList", "1=http://127.0.0.1:9")
            putBoolean("com.pushserver.android.ignoreDefaultSender", true)
            putString("com.pushserver.android.providerUid", "provider-1")
        }
        // The meta-data is set both on the package manager's package info and on the context's
        // applicationInfo, the two places it can be read from.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .applicationInfo!!.metaData = metaData
        context.applicationInfo.metaData = metaData
        for (name in listOf("libComponent", "pushComponent")) {
            // The Dagger component singletons are cleared by reflection, so the next getOrCreate
            // call builds them with the current context and meta-data.
            DaggerInjector::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            // Clearing the WorkManager statics lets setUp initialize it again.
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
