/*
 * Runs stored audio pushes through WorkManager, either delivering them to the library event
 * handler or hiding their notification. The companion functions enqueue one-time unique work named
 * after the message id, carrying that id and an action string as input data. When the worker runs,
 * it rebuilds the input as a Bundle, looks up the stored audio push by the trimmed id, and then
 * either hides the notification or maps the stored data into a message. The stored data takes one
 * of two shapes: a bundle with a "messageId" string, or a parcelled PushMessage. Each event
 * handler call is made on the main dispatcher.
 */
package com.elvevan.android.push_lite.voicepush

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.annotation.RestrictTo
import androidx.core.os.bundleOf
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.elvevan.android.push_lite.DefaultCoWorker
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper
import com.elvevan.android.push_lite.notification.mapper.PushMessagesToNotificationMapper
import com.elvevan.android.push_lite.repo.push.local.AudioPushDataStorage
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Background worker that loads a stored audio push by message id and hands it to the library event
 * handler as a new push message, or, for a cancel request, has the handler hide its notification.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class VoicePushAudioMessageWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : DefaultCoWorker(context, workerParameters) {

    companion object {
        private const val MESSAGE_ID = "messageId"
        private const val WORKER_ACTION = "workerAction"
        private const val WORKER_NAME = "audioMessageWorker"

        private const val SHOW_VOICE_PUSH = "showVoicePush"
        private const val CANCEL_VOICE_PUSH = "cancelVoicePush"
        private const val REACTION_KEY = "reactionKey"
        private const val REACTION_RECORD = "reactionRecord"
        private const val AUDIO_FULL_LENGTH = "audioFullLength"
        private const val AUDIO_LISTEN_LENGTH = "audioListenLength"
        private const val VOICE_ERROR_DESCRIPTION = "voiceErrorDescription"

        /**
         * Enqueues a cancel request. It uses the same unique name as showAudioPush, so under KEEP
         * this request is dropped while a show request for the same id is still enqueued or
         * running.
         */
        fun cancelAudioPush(context: Context, messageId: String) {
            Logger.i("Send new audio push message")
            val input = Data.Builder()
                .putString(MESSAGE_ID, messageId)
                .putString(WORKER_ACTION, CANCEL_VOICE_PUSH)
                .build()

            val request = OneTimeWorkRequest.Builder(VoicePushAudioMessageWorker::class.java)
                .setInputData(input)
                .build()
            // For messageId "abc" the unique name is "audioMessageWorker:abc", so at most one
            // pending or running request exists per id.
            val workerName = "$WORKER_NAME:$messageId"
            Logger.i("Start work with name: $workerName")
            WorkManager.getInstance(context).enqueueUniqueWork(
                workerName,
                ExistingWorkPolicy.KEEP,
                request
            )
        }

        /**
         * Enqueues a show request; a second call for the same id is ignored under KEEP until the
         * earlier work has finished.
         */
        fun showAudioPush(context: Context, messageId: String) {
            Logger.i("Send new audio push message")
            val input = Data.Builder()
                .putString(MESSAGE_ID, messageId)
                .putString(WORKER_ACTION, SHOW_VOICE_PUSH)
                .build()

            val request = OneTimeWorkRequest.Builder(VoicePushAudioMessageWorker::class.java)
                .setInputData(input)
                .build()
            val workerName = "$WORKER_NAME:$messageId"
            Logger.i("Start work with name: $workerName")
            WorkManager.getInstance(context).enqueueUniqueWork(
                workerName,
                ExistingWorkPolicy.KEEP,
                request
            )
        }
    }

    /**
     * The injected fields are filled by the init block, so they are ready before doWorkLite reads
     * them.
     */
    @Inject
    lateinit var pushSettingsManager: PushSettingsManager

    @Inject
    lateinit var audioPushDataStorage: AudioPushDataStorage

    @Inject
    lateinit var bundleMapper: BundleToNotificationMapper

    @Inject
    lateinit var pushMapper: PushMessagesToNotificationMapper

    init {
        // Injection runs in the constructor, because WorkManager creates the worker itself and no
        // other step fills these fields.
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }

    /**
     * Returns success when the push is handled, or when no stored data exists, so missing data is
     * not retried; returns failure when the parcelled message is missing or cannot be mapped.
     */
    override suspend fun doWorkLite(): Result {
        // Turns each Data entry into a key-value pair so bundleOf can build a Bundle that keeps
        // each value's type.
        val input = inputData.keyValueMap.toList().toTypedArray()
        // For example, the id "chat:42" is looked up as "42", while an id without ":" is used
        // whole.
        val bundle = bundleOf(*input)
        // The stored audio push is keyed by the last ":"-separated part of the message id
        val bundleMessageId = bundle.getString(MESSAGE_ID)?.split(":")?.last().orEmpty()


        Log.d(WORKER_NAME, "Start process audio push with id: $bundleMessageId")

        // The storage lookup comes before the action check, so a cancel request for an id with no
        // stored push does nothing and still succeeds.
        val data = audioPushDataStorage.getAudioPushById(bundleMessageId)
        if (data == null) {
            return Result.success()
        }

        // A cancel request hides the shown notification of this push instead of delivering it.
        if (bundle.getString(WORKER_ACTION) == CANCEL_VOICE_PUSH) {
            withContext(Dispatchers.Main) {
                pushSettingsManager.libEventHandler.onHidePushMessageByAction(bundleMessageId)
            }
            return Result.success()
        }

        // Stored data holding a "messageId" string is mapped straight from the bundle; any other
        // data must hold a PushMessage under "pushMessageKey".
        return if (data.getString("messageId") != null) {
            val message = bundleMapper.map(data)
            Log.d(WORKER_NAME, message.toString())
            withContext(Dispatchers.Main) {
                pushSettingsManager.libEventHandler.onNewPushMessage(message)
            }
            Result.success()
        } else {
            // From API 33 the typed getParcelable overload is used; older versions fall back to
            // the untyped call.
            val pushMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelable("pushMessageKey", PushMessage::class.java)
            } else {
                data.getParcelable<PushMessage>("pushMessageKey")
            }

            if (pushMessage == null) {
                return Result.failure()
            }

            val message = pushMapper.map(pushMessage)
            if (message == null) {
                return Result.failure()
            }

            Log.d(WORKER_NAME, message.toString())
            withContext(Dispatchers.Main) {
                pushSettingsManager.libEventHandler.onNewPushMessage(message)
            }
            Result.success()
        }

    }


}
