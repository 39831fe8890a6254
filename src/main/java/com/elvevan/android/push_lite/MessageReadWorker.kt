/*
 * Reports push messages as read to the server from a WorkManager job. sendMessageRead enqueues a
 * uniquely named request that carries message ids. When the job runs, it turns those ids into
 * server-prefixed form and merges them into the locally stored unread set. It then sends that
 * whole set in one remote call and broadcasts each result as read or as an error. The stored set
 * is trimmed only when no result failed, so local preferences carry unsent ids into later runs.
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
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.arch.Result as PushResult
import javax.inject.Inject

/**
 * This worker handles push messages read events.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class MessageReadWorker(private val context: Context, workerParameters: WorkerParameters) :
    DefaultCoWorker(context, workerParameters) {

    companion object {
        private const val EXTRA_KEY_ID = "key.id"
        private const val MESSAGE_READ_WORKER_NAME = "MESSAGE_READ_WORKER_NAME"

        fun sendMessageRead(context: Context, messageIdList: List<String>, saveToStorage: () -> Unit) {
            val dataBuilder = Data.Builder().putStringArray(EXTRA_KEY_ID, messageIdList.toTypedArray())
            val request = OneTimeWorkRequest.Builder(MessageReadWorker::class.java)
                .setInputData(dataBuilder.build())
                .build()

            // With KEEP, a new request is ignored while work of this name is still unfinished, so
            // its ids do not arrive through input data.
            val state = WorkManager.getInstance(context)
                .enqueueUniqueWork(MESSAGE_READ_WORKER_NAME, ExistingWorkPolicy.KEEP, request).state
            val value = state.value
            // The caller's saveToStorage runs only when the operation's current state value is
            // IN_PROGRESS; for null or any other state it is skipped.
            if (value is Operation.State.IN_PROGRESS) {
                saveToStorage()
            }
            Logger.d("Current worker state: $value")
        }
    }

    @Inject
    lateinit var pushRepo: PushRepo

    @Inject
    lateinit var networkConfiguration: NetworkConfiguration

    @Inject
    lateinit var configuration: Configuration

    /**
     * The lateinit fields are injected here at construction, before WorkManager can call
     * doWorkLite.
     */
    init {
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    private suspend fun delegateIntent() {
        Logger.d("Handle ACTION_READ_MESSAGE")
        // Ids are stored before the network call, so they remain stored if the call fails; toSet
        // drops repeats in the input.
        val ids = getMessageIdList(inputData).toSet()
        pushRepo.localPreferences.addUnreadMessageIds(ids)
        Logger.d("Run mark message as read messageIds = $ids")
        // Every stored id is sent, not just this request's, so ids left by earlier failed runs are
        // retried here.
        val messageIdList = pushRepo.localPreferences.getUnreadMessageIds()
        val results = pushRepo.remoteApi.markMessagesAsRead(messageIdList)
        var hasFailed = false
        for (result in results) {
            when (result) {
                is PushResult.Success -> {
                    PushBroadcastReceiver.messagesWereRead(
                        applicationContext,
                        configuration.permissionsPrefix,
                        result.value
                    )
                }
                is PushResult.Fail -> {
                    val exception = Exception(result.cause)
                    hasFailed = true
                    Logger.e("Message read handling failed ${exception.message}")
                    sendAnalytics(exception, "doWork")
                    PushBroadcastReceiver.sendError(
                        context,
                        configuration.permissionsPrefix,
                        exception.message,
                    )
                }
            }
        }
        // When every result succeeded, only the sent ids are cleared; ids stored meanwhile stay.
        // When some results failed, all stored ids are kept so later runs retry them.
        if (!hasFailed) {
            // Example: stored {A, B, C} after sending [A, B] leaves remaining {C}, and the store
            // is cleared and refilled with {C}.
            val remaining = pushRepo.localPreferences.getUnreadMessageIds().toSet() - messageIdList.toSet()
            pushRepo.localPreferences.removeUnreadMessages()
            pushRepo.localPreferences.addUnreadMessageIds(remaining)
        }
    }

    /**
     * An id without a colon gets the primary server id as a prefix: with primary id S, [x, T:y]
     * becomes [S:x, T:y]. A missing array gives an empty list.
     */
    private fun getMessageIdList(data: Data): List<String> {
        val messageIds = data.getStringArray(EXTRA_KEY_ID) ?: return emptyList()
        val messagesWithIds = mutableListOf<String>()
        messageIds.forEach { id ->
            if (id.contains(":")) {
                messagesWithIds.add(id)
            } else {
                messagesWithIds.add("${networkConfiguration.getPrimaryServerId()}:$id")
            }
        }
        return messagesWithIds
    }

    private fun sendAnalytics(e: Exception, funName: String) {
        val exceptionEvent = ExceptionEvent(e)
        exceptionEvent.mechanism = Mechanism(
            true,
            funName,
            "Message read handling failed",
            false,
            mapOf("class" to "MessageReadWorker", "function" to funName)
        )
        analyticsEventManager.transferExceptionEvent(exceptionEvent)
    }

    /**
     * Returns success even when some results failed; the ids of those messages stay stored for a
     * later run.
     */
    override suspend fun doWorkLite(): Result {
        Logger.d("Start MessageReceiverWorker...")
        delegateIntent()
        return Result.success()
    }
}
