/*
 * Reports to the server that a push message arrived, as WorkManager work named after the message's
 * "messageId". onNewPushReceived copies the incoming Bundle's strings and the pns name into the
 * work's input Data. doWorkLite turns that Data back into a Bundle and stops early if local
 * preferences already record the serverMessageId as sent. Otherwise it calls the remote API. On
 * failure it re-enqueues itself under the same name with a higher ATTEMPT and a doubled delay, and
 * on each run it also asks the named push client to send an ack.
 */
package com.elvevan.android.push_lite.processing

import android.content.Context
import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.core.os.bundleOf
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.elvevan.android.push_lite.DefaultCoWorker
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.arch.Result as PushResult
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Worker to send 'receive' event
 **/
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class PushReceivedWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
) : DefaultCoWorker(context, workerParameters) {

    @Inject
    lateinit var pushRepo: PushRepo

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var networkConfiguration: NetworkConfiguration

    /**
     * Fills the lateinit fields when the worker is built; doWorkLite reads them, and reading one
     * before injection throws UninitializedPropertyAccessException.
     */
    init {
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }

    /**
     * The event gets a type and value only when both are given; otherwise it carries just the
     * exception. A handled Mechanism is attached before the event is passed on, with the calling
     * function name as its type.
     */
    private fun sendAnalytics(e: Exception, funName: String, description: String, type: String? = null, value: String? = null) {
        val event = if (type!= null && value != null) ExceptionEvent(e, type, value) else ExceptionEvent(e)
        val mechanism = Mechanism(
            handled = true,
            type = funName,
            description = description,
            data = mapOf(
                "class" to "PushSenderWorker",
                "function" to funName
            )
        )

        event.mechanism = mechanism
        analyticsEventManager.transferExceptionEvent(event)
    }

    /**
     * Returns true only when the API answers Success. A missing serverMessageId returns false
     * without any call, and a Fail returns false after reporting analytics. A null channel is sent
     * as "unknown".
     */
    private suspend fun sendReceivedToServer(serverId: String, pushMessage: Bundle, channel: String?): Boolean {
        val messageId = pushMessage.getString("serverMessageId")
        if (messageId == null) {
            val serMessageIdMissingMessage = "Empty serverMessageId, can`t send received to server"
            Logger.d(serMessageIdMissingMessage)
            return false
        }
        Logger.d("Sending push received to server")
        when (val result = pushRepo.remoteApi.markPushAsReceived(messageId, serverId, channel ?: "unknown")) {
            is PushResult.Success -> {
                return true
            }
            is PushResult.Fail -> {
                val e = Exception(result.cause)
                // Falls back from the wrapper's message to its cause's message, then to "unknown",
                // so the analytics value is never null.
                val errorMessage = e.message ?: e.cause?.message ?: "unknown"
                val errorClass = e::class.java.name
                sendAnalytics(
                    e = e,
                    funName = "sendReceivedToServer",
                    description = "Sending push received to server error",
                    type = errorClass,
                    value = errorMessage,
                )

                Logger.d("markPushAsReceived exception: $e")
                return false
            }
        }
    }

    /**
     * This ack goes through the platform push client, not the server API, and uses "messageId"
     * rather than "serverMessageId". An empty name only reports and logs. If getPushClient finds
     * no client, nothing is sent.
     */
    private fun sendReceivedUpstream(pushMessage: Bundle, pnsName: String?) {
        if (pnsName.isNullOrEmpty()) {
            val nullCheck = "pnsName == null"
            sendAnalytics(
                NullPointerException(nullCheck),
                "sendReceivedToServer",
                "Empty serverMessageId, can`t send received to server",
            )
            val emptyServerIdMessage = "Empty serverMessageId, can`t send received to server"
            Logger.d(emptyServerIdMessage)
        } else {
            val pushClient = configuration.getPushClient(pnsName)
            pushClient?.sendAck(context = context, pushId = pushMessage.getString("messageId"))
        }
    }

    override suspend fun doWorkLite(): Result {
        // Values keep their Data types here, so on retries ATTEMPT is an Int and
        // NEXT_ATTEMPT_DELAY is a Long inside the Bundle.
        val pMessage = bundleOf(*inputData.keyValueMap.toList().toTypedArray())
        val serverId = networkConfiguration.getServerId(pMessage.getString("ps"))
        val messageId = pMessage.getString("serverMessageId")
        // Stops before any network call or upstream ack when an earlier run already succeeded for
        // this serverMessageId.
        val isSendToServer = pushRepo.localPreferences.isPushReceivedSendToServer(messageId)
        if (isSendToServer) return Result.success()
        val pnsName = inputData.getString("extra.pns_name") ?: ""
        // A first run has no ATTEMPT and counts as 1. Failures at attempts 1, 2 and 3 re-enqueue
        // with delays of 30, 60 and 120 seconds. A failure at attempt 4 stops, so there are at
        // most four server calls.
        val currentAttempt = inputData.getInt("ATTEMPT", 1)
        val isSent = sendReceivedToServer(serverId, pMessage, pnsName)
        if (isSent) { // mark message as successfully sent
            pushRepo.localPreferences.markPushReceivedSendToServer(messageId)
        } else if (currentAttempt <= MAX_ATTEMPT) {
            val currentDelay = inputData.getLong("NEXT_ATTEMPT_DELAY", 30L)
            // Reuses this message's unique work name with REPLACE, so the delayed retry takes the
            // place of the entry under that name.
            onNewPushReceivedPolicyReplace(context, pnsName, pMessage, currentAttempt, currentDelay)
        }
        // Runs whether the server call succeeded, failed or was rescheduled, so a retried message
        // can ack upstream more than once.
        sendReceivedUpstream(pMessage, pnsName)
        // Always success; retries come only from the re-enqueue above, never from Result.retry().
        return Result.success()
    }

    companion object {
        private const val MAX_ATTEMPT = 3
        private const val WORKER_NAME = "pushReceivedWorker"

        /**
         * Every value is copied with getString, so non-string Bundle values arrive as null. With
         * KEEP, a second call for the same messageId is ignored while that work is still enqueued
         * or running. A missing messageId makes the name end in "null".
         */
        fun onNewPushReceived(context: Context, pnsName: String, incomeMessage: Bundle) {
            Logger.i("Send new push")
            val dataBuilder = Data.Builder()
            for (key in incomeMessage.keySet()) {
                dataBuilder.putString(key, incomeMessage.getString(key))
            }

            dataBuilder.putString("extra.pns_name", pnsName)

            val request = OneTimeWorkRequest.Builder(PushReceivedWorker::class.java)
                .setInputData(dataBuilder.build())
                .build()

            val workName = "$WORKER_NAME:${incomeMessage.getString("messageId")}"
            Logger.i("Start work with name: $workName")

            WorkManager.getInstance(context)
                .enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, request)
        }

        fun onNewPushReceivedPolicyReplace(
            context: Context,
            pnsName: String, incomeMessage: Bundle,
            attempt: Int,
            delay: Long = 30
        ) {
            Logger.d("Start NewPushReceived with policy Replace")
            Logger.d("Current delay: $delay")
            Logger.d("Current attempt: $attempt")
            val dataBuilder = Data.Builder()
            for (key in incomeMessage.keySet()) {
                // These keys hold Int and Long values in the rebuilt Bundle; they are skipped so
                // getString does not overwrite them, and fresh values are written below.
                if (key == "ATTEMPT" || key == "NEXT_ATTEMPT_DELAY") continue
                dataBuilder.putString(key, incomeMessage.getString(key))
            }

            dataBuilder.putInt("ATTEMPT", attempt + 1)
            // Each retry waits for the current delay and passes on twice that: 30, 60, 120
            // seconds.
            dataBuilder.putLong("NEXT_ATTEMPT_DELAY", delay * 2)
            dataBuilder.putString("extra.pns_name", pnsName)

            val request = OneTimeWorkRequest.Builder(PushReceivedWorker::class.java)
                .setInputData(dataBuilder.build())
                .setInitialDelay(delay, TimeUnit.SECONDS)
                .build()

            val workName = "$WORKER_NAME:${incomeMessage.getString("messageId")}"
            Logger.i("Start work with name: $workName")
            WorkManager.getInstance(context)
                .enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
