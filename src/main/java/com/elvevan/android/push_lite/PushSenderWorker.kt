/*
 * Handles incoming push data in two stages. In the first stage, onNewPush copies the push bundle
 * into WorkManager input data and enqueues one unique job per messageId. In the second stage,
 * doWorkLite rebuilds the bundle and may add an alert for an enabled internal A/B test. For an
 * edna push it then updates the server list and skips any serverMessageId it has already seen. A
 * new sessionKey makes it show or broadcast the message, and it may also request the full content.
 * Every edna push is reported as received, and anything else fails the work.
 */
package com.elvevan.android.push_lite

import android.content.Context
import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.core.os.bundleOf
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.elvevan.android.push_lite.abtest.ABFeature
import com.elvevan.android.push_lite.abtest.ABTestManager
import com.elvevan.android.push_lite.abtest.InternalABVariants
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.processing.PushReceivedWorker
import com.elvevan.android.push_lite.processing.TechPushWorker
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.utils.isEdnaPush
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class PushSenderWorker(private val context: Context, workerParameters: WorkerParameters) : DefaultCoWorker(context, workerParameters) {

    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    @Inject
    lateinit var abTestManager: ABTestManager

    @Inject
    lateinit var pushRepo: PushRepo

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var networkConfiguration: NetworkConfiguration

    @Inject
    @Named("PendingProcessingPushIdsStorage")
    lateinit var waitingPushIdsStorage: IdsStorage

    init {
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }

    /**
     * The push counts as technical when sessionKey is non-empty and the alert key is missing. For
     * example, sessionKey "abc" with alert "" returns false, because an empty alert is not null.
     */
    private fun isTechnicalPush(pushMessage: Bundle): Boolean {
        val sessionKey = pushMessage.getString("sessionKey")
        val alertText = pushMessage.getString("alert")
        return !sessionKey.isNullOrEmpty() && alertText == null
    }

    override suspend fun doWorkLite(): Result {
        Logger.d("Start PushSenderWorker...")

        // The values are the strings that onNewPush stored, so the rebuilt bundle holds only
        // String (or null) entries.
        val messageBundle = bundleOf(*inputData.keyValueMap.toList().toTypedArray())

        Logger.d("Print ab features list")
        abTestManager.currentFeatureList.forEach {
            Logger.d(" ${it.id}")
        }

        // Only the first InternalABTest feature is checked. When its variant is Enabled, an alert
        // is added, and that alert also stops isTechnicalPush from matching later.
        abTestManager.currentFeatureList
            .firstOrNull { it is ABFeature.InternalABTest }
            ?.let { feature ->
                val selected = (feature as ABFeature.InternalABTest).selected
                Logger.d("Value: $selected")
                if (selected == InternalABVariants.Enabled) {
                    messageBundle.putString("alert", "Activated internalTestUExp")
                }
            }

        if (isEdnaPush(messageBundle)) {
            // If altUrl is present, the ps server entry is updated, but only when both values are
            // non-null. If altUrl is absent, the server that ps maps to is removed.
            if (messageBundle.containsKey(ALT_URL)) {
                Logger.d("doWork", "contains altUrl")
                val altUrl = messageBundle.getString(ALT_URL)
                val ps = messageBundle.getString("ps")
                if (ps != null && altUrl != null) {
                    Logger.d("doWork", "updateServerList: $ps:$altUrl")
                    networkConfiguration.updateServerList(ps, altUrl)
                }
            } else {
                val removedServerId = networkConfiguration.getServerId(messageBundle.getString("ps"))
                Logger.d("doWork", "removeServerById: $removedServerId")
                networkConfiguration.removeServerById(removedServerId)
            }

            // The server id is read after the list changes, so it reflects any update or removal
            // made above.
            val serverId = networkConfiguration.getServerId(messageBundle.getString("ps"))
            val messageId = messageBundle.getString("serverMessageId")

            if (isTechnicalPush(messageBundle)) {
                TechPushWorker.onNewTechPush(context, messageBundle)
            }

            // The message is marked received before the rest of the processing, so a repeat of the
            // same serverMessageId takes the else branch. A repeated sessionKey is then a second
            // guard that blocks only the display step.
            if (!pushRepo.localPreferences.isPushReceived(messageId)) {
                val sessionKey = messageBundle.getString("sessionKey")

                pushRepo.localPreferences.markPushReceived(messageId)

                if (!pushRepo.localPreferences.containsSessionKey(sessionKey)) {
                    pushRepo.localPreferences.addSessionKey(sessionKey)

                    val alertText = messageBundle.getString("alert")

                    Logger.d("New edna push message received: alertText = $alertText with data: $messageBundle")

                    val pushIdentifierPart = "$serverId:$messageId"

                    Logger.d("Show push bundle: $messageBundle")
                    // toBoolean is true only for "true" in any letter case; a missing key gives
                    // false.
                    val forceDrawNotification = messageBundle.getString("forceDrawNotification").toBoolean()

                    Logger.d("Show push internal: $forceDrawNotification")

                    // stopTime is treated as epoch milliseconds. If it is missing, Long.MAX_VALUE
                    // means the message never expires, and a non-numeric value throws
                    // NumberFormatException. For example, a stopTime 1000 ms after now gives 1000
                    // > 0, so the message is shown.
                    val expiredTime = messageBundle.getString("stopTime")?.toLong() ?: Long.MAX_VALUE
                    val currentTime = Calendar.getInstance().timeInMillis

                    if (expiredTime - currentTime > 0) {
                        if (forceDrawNotification) {
                            notificationDispatcher.processRemoteMessage(messageBundle)
                        } else {
                            PushBroadcastReceiver.sendNewPushMessage(context, configuration.permissionsPrefix, pushIdentifierPart, alertText, messageBundle)
                        }
                    }
                }

                // When onlyPush is "true", the full message is not requested.
                if (messageBundle.containsKey("onlyPush") && messageBundle.getString("onlyPush").toBoolean()) {
                    Logger.d("Message without full content")
                } else {
                    Logger.d("Message has full content")
                    // The callback records messageId in the pending-processing id storage, and
                    // only when the id is non-null.
                    MessageReceiverWorker.sendMessageReceived(context, sessionKey, serverId, messageId) {
                        messageId?.let { waitingPushIdsStorage.addId(messageId) }
                    }
                }
            } else {
                Logger.d("push with same serverMessageId is already handled with id $messageId")
            }

            // This report is sent for every edna push, including duplicates that skipped the
            // handling above.
            Logger.d("Sending push received (to server and cloud)")

            val pnsName = inputData.getString("extra.pns_name") ?: ""

            PushReceivedWorker.onNewPushReceived(context, pnsName, messageBundle)

            return Result.success()
        } else {
            Logger.d("Can`t find required params in push/data")
            // Returning failure here means the work is not retried.
            return Result.failure()
        }
    }

    companion object {

        private const val WORKER_NAME = "pushSenderWorker"
        const val ALT_URL = "altUrl"

        fun onNewPush(context: Context, pnsName: String, incomeMessage: Bundle) {
            Logger.i("Send new push")
            val data = Data.Builder()
            // Bundle.getString returns null for non-String values, so such entries reach the
            // worker as null.
            incomeMessage.keySet().forEach {
                data.putString(it, incomeMessage.getString(it))
            }
            data.putString("extra.pns_name", pnsName)

            val senderWorkRequest = OneTimeWorkRequest.Builder(PushSenderWorker::class.java)
                .setInputData(data.build())
                .build()

            // KEEP ignores a new request while work with the same name is still pending or
            // running. If messageId is missing, the name ends in "null", so all such pushes share
            // that one name.
            val workName = "$WORKER_NAME:${incomeMessage.getString("messageId")}"
            Logger.i("Start work with name: $workName")

            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    workName,
                    ExistingWorkPolicy.KEEP,
                    senderWorkRequest
                )
        }
    }
}
