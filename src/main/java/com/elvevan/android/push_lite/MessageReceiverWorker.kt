/*
 * Runs push synchronization for received messages through WorkManager. Two entry points enqueue
 * requests under one shared unique name with KEEP. One request only sets a force flag, and the
 * other carries a session key, a server id and a message id. When the worker runs, it first stops
 * if the message id is already in the pending processed-ids storage. Otherwise it calls either the
 * controller's force sync or a regular sync built from the input data.
 */
package com.elvevan.android.push_lite

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.exception.PushServerInteractionException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.sync.ISyncController
import javax.inject.Inject
import javax.inject.Named

/**
 * This worker handles received push messages.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class MessageReceiverWorker(context: Context, workerParameters: WorkerParameters) :
    DefaultCoWorker(context, workerParameters) {

    /**
     * Both enqueue methods use the same work name, so under KEEP a pending force sync and a
     * pending received-message request block each other.
     */
    companion object {
        private const val EXTRA_KEY_SERVER_ID = "key.serverId"
        private const val EXTRA_KEY_SESSION = "key.session"
        private const val EXTRA_KEY_ID = "key.id"
        private const val EXTRA_KEY_GEO_ID = "key.geo.id"
        private const val EXTRA_KEY_FORCE_SYNC = "key.force.sync"
        private const val MESSAGE_RECEIVER_WORKER_NAME = "MessageReceiverWorkerName"

        fun sendForceSync(context: Context) {

            val dataBuilder = Data.Builder().putBoolean(EXTRA_KEY_FORCE_SYNC, true)
            val request = OneTimeWorkRequest.Builder(MessageReceiverWorker::class.java)
                .setInputData(dataBuilder.build())
                .build()

            val result = WorkManager
                .getInstance(context)
                .enqueueUniqueWork(MESSAGE_RECEIVER_WORKER_NAME, ExistingWorkPolicy.KEEP, request)

            Logger.d("Current worker state: $result")
        }

        fun sendMessageReceived(
            context: Context,
            sessionKey: String?,
            serverId: String?,
            msgId: String?,
            saveToStorage: (() -> Unit)?
        ) {

            val dataBuilder = Data.Builder()
                .putString(EXTRA_KEY_SESSION, sessionKey)
                .putString(EXTRA_KEY_SERVER_ID, serverId)
                .putString(EXTRA_KEY_ID, msgId)

            val request = OneTimeWorkRequest.Builder(MessageReceiverWorker::class.java)
                .setInputData(dataBuilder.build())
                .build()

            // saveToStorage is optional and runs only when the enqueue operation's current state
            // value is IN_PROGRESS; null arguments come back as null from getString.
            val state = WorkManager.getInstance(context)
                .enqueueUniqueWork(MESSAGE_RECEIVER_WORKER_NAME, ExistingWorkPolicy.KEEP, request).state
            val value = state.value
            if (value is Operation.State.IN_PROGRESS) {
                saveToStorage?.invoke()
            }
            Logger.d("Current worker state: $value")
        }
    }

    @Inject
    lateinit var syncController: ISyncController

    @Inject
    @Named("PendingProcessedPushIdsStorage")
    lateinit var pushProcessedIdsStorage: IdsStorage

    @Inject
    lateinit var configuration: Configuration

    /**
     * The lateinit fields are injected here at construction, before doWorkLite reads them.
     */
    init {
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    @Throws(PushServerInteractionException::class)
    private suspend fun delegateIntent() {
        Logger.d("Handle ACTION_RECEIVED_MESSAGE")

        doSync(inputData)
    }

    @Throws(PushServerInteractionException::class)
    private suspend fun doSync(intent: Data) {
        val sessionKey = intent.getString(EXTRA_KEY_SESSION)
        val serverId = intent.getString(EXTRA_KEY_SERVER_ID)
        // Neither enqueue method in this class writes the geo id key, so requests built here pass
        // a null geoMessageId.
        val geoId = intent.getString(EXTRA_KEY_GEO_ID)
        Logger.d("Run sync with serverId = $serverId, sessionKey = $sessionKey")
        syncController.doSync(
            sessionKey = sessionKey,
            serverIdData = serverId,
            geoMessageId = geoId
        )
    }

    @Throws(PushServerInteractionException::class)
    override suspend fun doWorkLite(): Result {
        Logger.d("Start MessageReceiverWorker...")

        val forceSync = inputData.getBoolean(EXTRA_KEY_FORCE_SYNC, false)

        val msgId = inputData.getString(EXTRA_KEY_ID)

        // A message id that was already processed ends the run as success without syncing;
        // force-sync requests carry no id, so the lookup uses null.
        if (pushProcessedIdsStorage.getAllIds().contains(msgId)) {
            Logger.d("message was already processed (id = $msgId)")
            return Result.success()
        }

        // When the force flag is set, the session and server values are not read.
        if (forceSync) {
            syncController.doForceSync()
        } else {
            delegateIntent()
        }
        // Success is returned after either sync path; a PushServerInteractionException from the
        // controller propagates out of this method instead.
        return Result.success()
    }
}
