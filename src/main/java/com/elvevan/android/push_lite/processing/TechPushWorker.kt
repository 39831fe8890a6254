/*
 * Handles a technical push in the background. onNewTechPush copies the Bundle's strings into input
 * Data and enqueues unique work named after "messageId", using KEEP. doWorkLite skips pushes whose
 * serverMessageId is already marked as a technical push received. For a session key it has not
 * seen, it stores the key and starts MessageReceiverWorker.sendMessageReceived. The callback adds
 * the push id to the pending-processing ids storage. The push is then marked and the work always
 * succeeds.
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
import com.elvevan.android.push_lite.MessageReceiverWorker
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import javax.inject.Inject
import javax.inject.Named

/**
 * Worker which processes technical push message
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class TechPushWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
) : DefaultCoWorker(context, workerParameters) {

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
        // Must run when the worker is built so the lateinit fields are set before doWorkLite reads
        // them.
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }

    override suspend fun doWorkLite(): Result {
        val pMessage = bundleOf(*inputData.keyValueMap.toList().toTypedArray())

        val serverId = networkConfiguration.getServerId(pMessage.getString("ps"))

        val pushId = pMessage.getString("serverMessageId")

        // Keyed on serverMessageId, so a second delivery of the same technical push does nothing.
        val isAlreadyMarkedTech = pushRepo.localPreferences.isTechnicalPushReceived(pushId)
        if (isAlreadyMarkedTech) {
            Logger.d("Technical push $pMessage was received.")
            return Result.success()
        }

        Logger.d("Technical push $pMessage is coming...")

        val sessionKey = pMessage.getString("sessionKey")
        val isSessionKeyReceived = pushRepo.localPreferences.containsSessionKey(sessionKey)

        // The message-received send happens once per session key, even across different pushes
        // that share it.
        if (!isSessionKeyReceived) {
            pushRepo.localPreferences.addSessionKey(sessionKey)

            Logger.d("Send message received")
            MessageReceiverWorker.sendMessageReceived(context, sessionKey, serverId, pushId) {
                // The id is stored only when serverMessageId is present.
                pushId?.let { waitingPushIdsStorage.addId(pushId) }
            }
        }

        // Marked last, after the session-key handling, so a run that stops before this point is
        // not skipped by the check above.
        pushRepo.localPreferences.markTechnicalPushReceived(pushId)
        return Result.success()
    }

    companion object {
        private const val WORKER_NAME = "techPushWorker"

        /**
         * With KEEP, a repeat call for the same messageId is ignored while that work is still
         * enqueued or running. Values are copied with getString, so non-string entries become
         * null.
         */
        fun onNewTechPush(context: Context, incomeMessage: Bundle) {
            Logger.i("On new tech push")

            val dataBuilder = Data.Builder()
            for (key in incomeMessage.keySet()) {
                dataBuilder.putString(key, incomeMessage.getString(key))
            }

            val request = OneTimeWorkRequest.Builder(TechPushWorker::class.java)
                .setInputData(dataBuilder.build())
                .build()

            val workName = "$WORKER_NAME:${incomeMessage.getString("messageId")}"
            Logger.i("Start work with name: $workName")

            WorkManager.getInstance(context)
                .enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, request)
        }
    }
}
