/*
 * Sends the result of a voice push message to the remote API in the background: listening lengths
 * plus an optional reaction key and recorded reaction, or an error description. The companion's
 * entry points pack this data into WorkManager input and enqueue one unique job per message id.
 * doWorkLite unpacks it and calls pushRepo.remoteApi. A failed send leaves the id in storage. A
 * successful send removes the stored data and starts the job for the next stored id, so queued
 * actions go out one after another.
 */
package com.elvevan.android.push_lite.voicepush

import android.content.Context
import android.util.Base64
import android.util.Log
import androidx.annotation.RestrictTo
import androidx.core.os.bundleOf
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.elvevan.android.push_lite.DefaultCoWorker
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.arch.Result.Success
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.voicepush.connector.VoicePushConnectorPushLite
import com.elvevan.android.voicepush.data.VoicePushAction
import com.elvevan.android.voicepush.data.VoicePushErrorData
import com.elvevan.android.voicepush.data.VoicePushProcessedData
import com.elvevan.android.voicepush.data.VoicePushStatus
import java.io.File
import javax.inject.Inject
import javax.inject.Named

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class VoicePushEventWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
) : DefaultCoWorker(context, workerParameters) {

    /**
     * Ids of messages whose action still waits to be sent. doWorkLite removes the current id,
     * re-adds it on failure and reads the next one after a success.
     */
    @Inject
    @Named("VoicePushIdsStorage")
    lateinit var voicePushStore: IdsStorage

    @Inject
    lateinit var pushRepo: PushRepo

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var networkConfiguration: NetworkConfiguration

    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    init {
        // Fills the lateinit fields above at construction, before WorkManager calls doWorkLite;
        // reading any of them without this throws UninitializedPropertyAccessException.
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }


    /**
     * Reads the recorded reaction file and returns its bytes as Base64 text, or null if reading
     * fails. The file is deleted once its bytes are in memory, so a later call for the same path
     * gets null; a failed delete is only logged.
     */
    private fun fileToBase64(fileName: String): String? {
        return try {
            val recordFile = File(fileName)
            val data = recordFile.readBytes()

            Log.d(WORKER_NAME,"delete record file $fileName")
            try {
                recordFile.delete()
            } catch (e: Exception) {
                Log.d(WORKER_NAME,"delete exception",e)
            }

            Base64.encodeToString(data, Base64.DEFAULT)
        } catch (e: Exception) {
            Log.d(WORKER_NAME,"failed to encode: $e")
            Log.d(WORKER_NAME,"file name $fileName")
            null
        }
    }

    override suspend fun doWorkLite(): Result {
        // WorkManager Data is turned into a Bundle so typed getters with defaults can be used; the
        // string values read below fall back to empty strings through orEmpty.
        val inputData = this.inputData.keyValueMap.toList().toTypedArray()
        val bundle = bundleOf(*inputData)

        val messageId = bundle.getString(VOICE_MESSAGE_ID).orEmpty()
        val voiceStatus = bundle.getString(VOICE_STATUS).orEmpty()

        // The id leaves the pending store while this send is in flight; the failure branch below
        // puts it back.
        voicePushStore.removeId(messageId)

        // Status decides the payload: only an OK status carries a reaction. Anything else,
        // including a missing status read as an empty string, is sent as ERROR with the
        // description.
        val voicePushProcessedData = if (voiceStatus == VoicePushStatus.OK.getString()) {
            val audioFullLength = bundle.getString(AUDIO_FULL_LENGTH).orEmpty()
            val audioListenLength = bundle.getString(AUDIO_LISTEN_LENGTH).orEmpty()
            // -1 is the marker the companion writes when there is no reaction key, so it maps back
            // to null; e.g. getReactionKey() null -> putInt(-1) -> reactionKey null.
            val reactionKey = bundle.getInt(REACTION_KEY).takeUnless { it == -1 }
            val reactionRecordPath = bundle.getString(REACTION_RECORD)
            val reactionRecord = reactionRecordPath?.let {
                Log.d(WORKER_NAME, "voicePushReactionRecordPath: $reactionRecordPath")
                fileToBase64(reactionRecordPath)
            }
            VoicePushProcessedData(
                messageId,
                VoicePushStatus.OK,
                null,
                audioFullLength,
                audioListenLength,
                reactionRecord,
                reactionKey
            )
        } else {
            val description = bundle.getString(VOICE_ERROR_DESCRIPTION)
            val audioFullLength = bundle.getString(AUDIO_FULL_LENGTH)
            val audioListenLength = bundle.getString(AUDIO_LISTEN_LENGTH)
            VoicePushProcessedData(
                messageId,
                VoicePushStatus.ERROR,
                description,
                audioFullLength,
                audioListenLength,
                null,
                null
            )
        }

        // Sends the built data; any result other than Success counts as a failure.
        val result = pushRepo.remoteApi.sendVoicePushAction(voicePushProcessedData)

        when (result) {
            is Success -> {
                VoicePushConnectorPushLite(context)
                    .removeVoicePushProcessedDataById(messageId)
                voicePushStore.removeId(messageId)
                // Start sending the next stored action, if any
                val newTaskId = voicePushStore.getNextId()
                if (newTaskId.isNotEmpty()) {
                    // Starts the job for the next id from its stored data; if nothing is stored
                    // for that id, nothing is enqueued.
                    VoicePushConnectorPushLite(context).getVoicePushProcessedDataById(newTaskId)?.let {
                        onNewVoicePushAction(context = context, voicePushProcessedData = it)

                    }
                }
            }

            else -> {
                // Sending failed: keep the id in storage
                voicePushStore.addId(messageId)
            }
        }
        // Success is returned whether or not the send worked, so WorkManager does not retry this
        // job; a resend relies on the id kept in storage.
        return Result.success()
    }

    companion object {
        private const val WORKER_NAME = "voicePushWorker"

        /**
         * Keys shared by the enqueueing functions and doWorkLite; both sides must use the same
         * names for the data to arrive.
         */
        private const val VOICE_MESSAGE_ID = "voiceMessageId"
        private const val AUDIO_FULL_LENGTH = "audioFullLength"
        private const val AUDIO_LISTEN_LENGTH = "audioListenLength"
        private const val VOICE_STATUS = "voiceStatus"
        private const val VOICE_ERROR_DESCRIPTION = "voiceErrorDescription"
        private const val REACTION_KEY = "reactionKey"
        private const val REACTION_RECORD = "reactionRecord"


        /**
         * Enqueues the send of a new listening result with status OK. If reading the reaction
         * record throws, only that key is left out and the rest is still sent.
         */
        fun onNewVoicePushAction(
            context: Context,
            voicePushAction: VoicePushAction
        ) {
            Logger.i("Send new voice push action")
            val data = Data.Builder().apply {
                putString(VOICE_MESSAGE_ID, voicePushAction.getVoiceMessageId())
                putString(AUDIO_FULL_LENGTH, voicePushAction.getAudioFullLength())
                putString(AUDIO_LISTEN_LENGTH, voicePushAction.getAudioListenLength())
                putInt(REACTION_KEY, voicePushAction.getReactionKey() ?: -1)
                runCatching {
                    putString(REACTION_RECORD, voicePushAction.getReactionRecord())
                }.onFailure { e ->
                    Logger.e("Reaction record ex: $e")
                }
                putString(VOICE_STATUS, VoicePushStatus.OK.getString())
            }.build()

            val startNotificationService = OneTimeWorkRequestBuilder<VoicePushEventWorker>()
                .setInputData(data)
                .build()

            // One job per message id: e.g. id 42 gives the work name voicePushWorker:42. With
            // KEEP, a second call for 42 while that job is pending or running is ignored.
            val workName = "$WORKER_NAME:${voicePushAction.getVoiceMessageId()}"
            Logger.i("Start work with name: $workName")

            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    workName,
                    ExistingWorkPolicy.KEEP,
                    startNotificationService
                )
        }


        /**
         * Enqueues the send of a playback error with its description. No reaction key or record is
         * added, and the ERROR status makes doWorkLite take the error branch.
         */
        fun onNewVoicePushError(
            context: Context,
            voicePushErrorData: VoicePushErrorData
        ) {
            Logger.i("Send new voice push error")
            val data = Data.Builder().apply {
                putString(VOICE_MESSAGE_ID, voicePushErrorData.getVoiceMessageId())
                putString(VOICE_ERROR_DESCRIPTION, voicePushErrorData.getDescription())
                putString(AUDIO_FULL_LENGTH, voicePushErrorData.getAudioFullLength())
                putString(AUDIO_LISTEN_LENGTH, voicePushErrorData.getAudioListenLength())
                putString(VOICE_STATUS, VoicePushStatus.ERROR.getString())
            }.build()

            val startNotificationService = OneTimeWorkRequestBuilder<VoicePushEventWorker>()
                .setInputData(data)
                .build()

            val workName = "$WORKER_NAME:${voicePushErrorData.getVoiceMessageId()}"
            Logger.i("Start work with name: $workName")

            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    workName,
                    ExistingWorkPolicy.KEEP,
                    startNotificationService
                )
        }

        /**
         * Re-enqueues an action loaded from storage with its stored status. A null status leaves
         * VOICE_STATUS null, which doWorkLite reads as an empty string and sends as ERROR.
         */
        fun onNewVoicePushAction(
            context: Context,
            voicePushProcessedData: VoicePushProcessedData
        ) {
            Logger.i("Send new voice push action from storage")
            val data = Data.Builder().apply {
                putString(VOICE_MESSAGE_ID, voicePushProcessedData.getMessageId())
                putString(AUDIO_FULL_LENGTH, voicePushProcessedData.getAudioFullLength())
                putString(AUDIO_LISTEN_LENGTH, voicePushProcessedData.getAudioListenLength())
                putInt(REACTION_KEY, voicePushProcessedData.getReactionKey() ?: -1)
                putString(REACTION_RECORD, voicePushProcessedData.getReactionRecord())
                putString(VOICE_STATUS, voicePushProcessedData.getStatus()?.getString())
            }.build()

            val startNotificationService = OneTimeWorkRequestBuilder<VoicePushEventWorker>()
                .setInputData(data)
                .build()

            val workName = "$WORKER_NAME:${voicePushProcessedData.getMessageId()}"
            Logger.i("Start work with name: $workName")

            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    workName,
                    ExistingWorkPolicy.KEEP,
                    startNotificationService
                )
        }
    }
}
