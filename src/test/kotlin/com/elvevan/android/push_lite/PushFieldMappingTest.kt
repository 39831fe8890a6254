/*
 * Checks three SDK pieces on their own under Robolectric: the mapper from a push bundle's string
 * fields to the notification model, the colour experiment value sent when only the internal test
 * is listed, and the installation uid that the device info reads from stored preferences. Tests
 * that take SDK components call PushTestSetup.freshSdk first, so the Dagger components are built
 * anew from this test's context and meta-data.
 */
package com.elvevan.android.push_lite

import android.app.Application
import android.content.Context
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.elvevan.android.push_lite.abtest.ABFeature
import com.elvevan.android.push_lite.abtest.toCurrentUExp
import com.elvevan.android.push_lite.deeplink.DeepLinkData
import com.elvevan.android.push_lite.di.DaggerInjector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How the fields of a push bundle become the notification the SDK draws.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushFieldMappingTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun pushBundleFieldsMapToNotification() {
        PushTestSetup.freshSdk(context)
        // The component is created after freshSdk cleared the old one, so the mapper comes from
        // this test's setup.
        val mapper = DaggerInjector.getOrCreatePushComponent(context).notificationMapper()

        // map suspends, and runBlocking waits for its result on the test thread.
        val notification = runBlocking {
            mapper.map(
                bundleOf(
                    "messageId" to "7001",
                    "title" to "Transfer",
                    "alert" to "Incoming 500.00",
                    "bigContentText" to "Incoming transfer of 500.00 from Ivan",
                    "thumbnailIconColor" to "#00FF00",
                    "lights" to "not-a-colour",
                    "vibrate" to "[0, 200, 100]",
                    "sound" to "coin.mp3",
                    "NotificationChannel" to "Payments",
                    "deeplink" to "https://bank.example/transfer/1",
                    "deepLinkType" to "android.intent.action.VIEW",
                    "catchDeepLink" to "true",
                    "deepLinkExtra_transferId" to "1",
                    "senderType" to "bank",
                )
            )
        }

        // The numeric id is messageId parsed as an Int, while messageId itself stays a string.
        assertEquals(7001, notification.id)
        assertEquals("7001", notification.messageId)
        assertEquals("Transfer", notification.title)
        assertEquals("Incoming 500.00", notification.message)
        assertEquals("Incoming transfer of 500.00 from Ivan", notification.bigMessage)
        // The colour string #00FF00 becomes an ARGB int with full alpha, 0xFF00FF00.
        assertEquals(0xFF00FF00.toInt(), notification.thumbnailIconColor)
        // An unparseable lights value does not fail the mapping; it yields -1.
        assertEquals(-1, notification.lights)
        assertEquals(listOf(0L, 200L, 100L), notification.vibration)
        // Only the file name reaches the model: the extension of coin.mp3 is dropped.
        assertEquals("coin", notification.soundFileName)
        assertEquals("Payments", notification.channelId)
        // The cast fails the test if the link was mapped to any other DeepLinkData kind.
        val deepLink = notification.deepLinkData as DeepLinkData.ExternalDeeplink
        assertEquals("https://bank.example/transfer/1", deepLink.deepLink)
        assertEquals("android.intent.action.VIEW", deepLink.deepLinkType)
        assertEquals(true, deepLink.catchDeepLink)
        // extraData holds just the deepLinkExtra_ entry, with its key kept whole, prefix included.
        assertEquals(mapOf("deepLinkExtra_transferId" to "1"), deepLink.extraData)
        // Keys the SDK does not know are handed on as custom parameters.
        assertEquals("bank", notification.customParams["senderType"])
    }

    @Test
    fun currentUExpWithoutColourTestSendsItsDefault() {
        // Without voice push the feature list holds only the internal test.
        val uExp = listOf<ABFeature>(ABFeature.InternalABTest()).toCurrentUExp()
        assertEquals(ABFeature.InternalTestColourUExpTest().selectedString, uExp.internalTestColourUExp)
    }

    @Test
    fun deviceInfoCarriesStoredInstallationUid() {
        PushTestSetup.freshSdk(context)
        // commit writes synchronously, so the uid is stored before the lib component below is
        // created and reads it.
        context.getSharedPreferences("com.fenneno.android.push_lite.repo.push.local.PreferencesStore", Context.MODE_PRIVATE)
            .edit().putString("pref.installation.uid", "install-42").commit()

        val deviceInfo = DaggerInjector.getOrCreateLibComponent(context).pushDeviceInfo()
        assertEquals("install-42", deviceInfo.installationUid)
    }
}
