/*
 * Sends push-lite device and message operations to the push servers. Each operation builds a
 * request object, resolves the target URL through NetworkConfiguration and hands the HTTP call to
 * PushLiteApi, returning its Result. The URL comes either from a per-message server code or from
 * the primary server. Most calls embed the device address stored in PreferenceStore through
 * checkGetDeviceAddress, which throws when no address is stored, so those calls need a stored
 * address first. The received and read calls group message ids by their server prefix and send one
 * request per server.
 */
package com.elvevan.android.push_lite.repo.push.remote

import android.content.Context

import androidx.annotation.RestrictTo

import com.elvevan.android.push_lite.abtest.ABTestManager
import com.elvevan.android.push_lite.abtest.toCurrentUExp
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_lite.repo.push.arch.map
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.api.PushLiteApi
import com.elvevan.android.push_lite.repo.push.remote.model.MarkMessageAsReadRequest
import com.elvevan.android.push_lite.repo.push.remote.model.PushReceivedRequest
import com.elvevan.android.push_lite.repo.push.remote.model.ReceivedRequest
import com.elvevan.android.push_lite.repo.push.remote.model.SendMessageRequest
import com.elvevan.android.push_lite.repo.push.remote.model.SendMessageResponse
import com.elvevan.android.push_lite.repo.push.remote.model.abtest.ManageUExpSettingsRequest
import com.elvevan.android.push_lite.repo.push.remote.model.abtest.ManageUExpSettingsResponse
import com.elvevan.android.push_lite.repo.push.remote.model.abtest.toDto
import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.toDto
import com.elvevan.android.push_lite.repo.push.remote.model.domain.buildPushDeviceInfo
import com.elvevan.android.push_lite.repo.push.remote.model.domain.buildPushDeviceShortInfoDto
import com.elvevan.android.push_lite.repo.push.remote.model.register.DeviceAddressResponse
import com.elvevan.android.push_lite.repo.push.remote.model.register.RegisterPushDeviceRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.ResetCounterSyncRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesResponse
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesWithEnrichmentRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesWithEnrichmentResponse
import com.elvevan.android.push_lite.voicepush.VoicePushActionRequest
import com.elvevan.android.voicepush.data.VoicePushProcessedData
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations

import java.util.concurrent.ExecutionException

import kotlin.Unit

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class LitePushRemoteDataSourceImpl(
    context: Context,
    private val preferenceStore: PreferenceStore,
    private val pushApiLite: PushLiteApi,
    private val networkConfiguration: NetworkConfiguration,
    private val configuration: Configuration,
    private val abTestManager: ABTestManager
) : LitePushRemoteDataSource {

    /**
     * The application context is kept instead of the passed one, so holding it for the object's
     * lifetime does not retain an Activity.
     */
    protected val context: Context = context.applicationContext

    companion object {
        /**
         * Passed as the first argument of both sync requests built by getMessages and
         * getMessagesWithEnrichment.
         */
        private const val BATCH_SIZE = 100
        private const val VOICE_PUSH_STATUS_OK = "OK"

        /**
         * Blocks the calling thread with Tasks.await until the Firebase installation id task
         * finishes. A failed task surfaces as ExecutionException and an interrupted wait as
         * InterruptedException. Tasks.await also refuses to run on the main thread.
         */
        @Throws(ExecutionException::class, InterruptedException::class)
        fun getInstallationId(): String {
            return Tasks.await(FirebaseInstallations.getInstance().id)
        }
    }

    /**
     * Reads the stored address fresh on every call. Only null is rejected, and it is rejected by
     * throwing rather than by returning Result.Fail, so the exception escapes the suspend callers
     * instead of appearing in their Result.
     */
    protected fun checkGetDeviceAddress(): String {

        val deviceAddress = preferenceStore.deviceAddress
        if (deviceAddress == null) {
            Logger.e("Empty deviceAddress")
            throw PushServerErrorException("DEVICE_ADDRESS_INVALID")
        }
        return deviceAddress
    }

    override suspend fun markPushAsReceived(
        serverMessageId: String,
        serverId: String,
        pnsName: String
    ): Result<Unit> {
        Logger.d(
            "Call markPushAsReceived for serverMessageId: $serverMessageId serverId: $serverId pns: $pnsName"
        )

        // The endpoint takes a list of ids, so the single id is wrapped in a one-element list.
        val serverUIDs = arrayListOf(serverMessageId)
        val pushReceivedRequest = PushReceivedRequest(
            DeviceAddressWrapper(checkGetDeviceAddress()),
            pnsName,
            serverUIDs
        )
        // The serverId code picks the server, so this request goes to the server that sent the
        // push rather than to the primary one.
        val serverUrl = networkConfiguration.getServerUrlByCode(serverId)
        val url = "$serverUrl/service/messages/pushReceived"
        return pushApiLite.markPushAsReceived(url, pushReceivedRequest)
    }

    override suspend fun markMessagesAsReceived(receivedMessages: Set<String>): List<Result<List<String>>> {
        Logger.d("Call markMessagesAsReceived receivedSet: %s", receivedMessages)

        // Maps a server code to the message ids meant for it. For example, "s1:42" is stored under
        // key "s1" as "42".
        val serverMessages: HashMap<String, MutableList<String>> = hashMapOf()

        // With no server list, the ids are sent unchanged in one group under the literal key
        // "null", and that key is then resolved by getServerUrlByCode.
        if (networkConfiguration.serverList != null) {
            receivedMessages.forEach {
                val parts = it.split(":").toTypedArray()
                // Entries whose prefix is not a valid server id are dropped silently, so they get
                // no request and no result.
                if (networkConfiguration.isServerIdValid(parts[0])) {
                    val list: MutableList<String> = if (serverMessages.containsKey(parts[0])) {
                        serverMessages[parts[0]]
                    } else {
                        ArrayList()
                    }!!
                    list.add(it.replace(parts[0] + ":", ""))
                    serverMessages.put(parts[0], list)
                }
            }
        } else {
            serverMessages["null"] = receivedMessages.toMutableList()
        }
        // One Result per server group, in HashMap iteration order, which is not the input order.
        // An empty input gives an empty list, and in that case no address check happens.
        val results = mutableListOf<Result<List<String>>>()
        for ((key, value) in serverMessages) {
            // The address check runs per group. A missing address throws before the first request
            // and discards any earlier results.
            val request = ReceivedRequest(DeviceAddressWrapper(checkGetDeviceAddress()), value)
            val url = "${networkConfiguration.getServerUrlByCode(key)}/service/messages/received"
            val response = pushApiLite.markMessagesAsReceived(url, request)
            when (response) {
                is Result.Success -> {
                    val result: MutableList<String> = mutableListOf()
                    value.forEach {
                        // On success the server prefix is put back ("s1" with "42" gives "s1:42"),
                        // so the ids match entries of the caller's set. A Fail carries only the
                        // cause, not the ids of that group.
                        result.add(if (networkConfiguration.serverList != null) "$key:$it" else it)
                    }
                    results.add(Result.Success(result))
                }
                is Result.Fail -> results.add(Result.Fail(response.cause))
            }
        }
        Logger.d("Finish markMessagesAsReceived")
        return results
    }

    override suspend fun markMessagesAsRead(readMessages: Set<String>): List<Result<List<String>>> {
        Logger.d("Call markMessagesAsRead readSet: %s", readMessages)
        val serverMessages: HashMap<String, MutableList<String>> = hashMapOf()
        if (networkConfiguration.serverList != null) {
            readMessages.forEach {
                // Unlike markMessagesAsReceived, this uses a regex split that drops trailing empty
                // parts. The grouping and prefix stripping are otherwise the same.
                val parts = it.split(":".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()

                if (networkConfiguration.isServerIdValid(parts[0])) {
                    val list: MutableList<String> = if (serverMessages.containsKey(parts[0])) {
                        serverMessages[parts[0]]
                    } else {
                        ArrayList()
                    }!!
                    list.add(it.replace(parts[0] + ":", ""))
                    serverMessages.put(parts[0], list)
                }
            }
        } else {
            serverMessages["null"] = readMessages.toMutableList()
        }
        val results = mutableListOf<Result<List<String>>>()
        for (key in serverMessages.keys) {
            val url = "${networkConfiguration.getServerUrlByCode(key)}/service/messages/read"
            val value = serverMessages[key]
            if (value != null) {
                val request = MarkMessageAsReadRequest(
                    DeviceAddressWrapper(checkGetDeviceAddress()),
                    value
                )
                val response = pushApiLite.markMessagesAsRead(url, request)
                // On success the returned ids are the stripped ones without the server prefix.
                // This differs from markMessagesAsReceived, which re-adds "key:".
                results.add(response.map { value })
            } else {
                results.add(Result.Fail(Exception("readMessages is null")))
            }
        }
        Logger.d("Finish markMessagesAsRead")
        return results
    }

    override suspend fun getMessages(
        sessionKey: String?,
        syncToken: String?,
        serverId: String
    ): Result<SyncMessagesResponse> {
        Logger.d(
            "Call getMessages sessionKey = $sessionKey, syncToken = $syncToken, serverId = $serverId"
        )
        // sessionKey and syncToken may be null and are passed through as they are, together with
        // BATCH_SIZE and the stored device address.
        val syncRequest =
            SyncMessagesRequest(
                BATCH_SIZE,
                DeviceAddressWrapper(checkGetDeviceAddress()),
                sessionKey,
                syncToken
            )
        val url = "${networkConfiguration.getServerUrlByCode(serverId)}/service/messages/sync"
        return pushApiLite.getMessages(url, syncRequest)
    }

    override suspend fun getMessagesWithEnrichment(
        sessionKey: String?,
        syncToken: String?,
        serverId: String,
        geoMessageId: String?,
        latitude: String?,
        longitude: String?
    ): Result<SyncMessagesWithEnrichmentResponse> {
        Logger.d(
            "Call getMessagesWithEnrichment sessionKey = $sessionKey, syncToken = $syncToken, serverId = $serverId, geoMessageId = $geoMessageId, latitude = $latitude, longitude = $longitude"
        )
        // The arguments are positional: latitude and longitude come before sessionKey and
        // syncToken, so reordering them here would silently swap fields. geoMessageId only appears
        // in the log.
        val syncRequest =
            SyncMessagesWithEnrichmentRequest(
                BATCH_SIZE,
                DeviceAddressWrapper(checkGetDeviceAddress()),
                latitude,
                longitude,
                sessionKey,
                syncToken
            )
        val url = "${networkConfiguration.getServerUrlByCode(serverId)}/service/messages/syncWithEnrichment"
        return pushApiLite.getMessagesWithEnrichment(url, syncRequest)
    }

    // Inbox
    override suspend fun sendMessage(
        content: String,
        isSystem: Boolean
    ): Result<SendMessageResponse> {
        Logger.d("Call sendMessage content = $content isSystem = $isSystem")

        // Inbox messages always go to the primary server, whatever server the device's messages
        // come from.
        val url = "${networkConfiguration.getPrimaryServerUrl()}/service/inbox/send"
        return pushApiLite.sendMessage(
            url, SendMessageRequest(
                DeviceAddressWrapper(checkGetDeviceAddress()),
                content,
                isSystem
            )
        )
    }

    /**
     * The address comes from the caller instead of the store. A null address is reported as
     * Result.Fail(NullPointerException) with no request sent, rather than being thrown as in
     * checkGetDeviceAddress.
     */
    override suspend fun resetCounterSync(deviceAddress: String?): Result<Unit> {
        Logger.d("Call resetCounterSync")

        when (deviceAddress) {
            null -> {
                Logger.e("resetCounterSync", "deviceAddress == null")
                return Result.Fail(NullPointerException("deviceAddress == null"))
            }
            else -> {
                val url = "${networkConfiguration.getPrimaryServerUrl()}/service/messages/resetNewMessageCounter"
                return pushApiLite.resetCounterSync(
                    url, ResetCounterSyncRequest(
                        DeviceAddressWrapper(deviceAddress)
                    )
                )
            }
        }
    }

    @Throws(
        ExecutionException::class,
        InterruptedException::class
    )
    /**
     * Runs the blocking getInstallationId inside a suspend function, so the caller's dispatcher
     * thread waits for Firebase. Exceptions from that call propagate instead of becoming a
     * Result.Fail.
     */
    override suspend fun register(context: Context, pushToken: String): Result<DeviceAddressResponse> {
        Logger.d("Call register")
        // Read before the request so the previously stored address, if any, is sent alongside the
        // new device info. With no stored address the field is null.
        val prevDeviceAddress = preferenceStore.deviceAddress
        val installationUid = getInstallationId()
        // The installation id is saved before the network call, so it stays stored even when
        // registration fails.
        preferenceStore.installationUid = installationUid
        val url = "${networkConfiguration.getPrimaryServerUrl()}/service/device/registerPushDevice"
        return pushApiLite.register(
            url,
            RegisterPushDeviceRequest(
                prevDeviceAddress?.let { DeviceAddressWrapper(it) },
                buildPushDeviceInfo(
                    context,
                    configuration.appPackagePostfix,
                    pushToken,
                    preferenceStore.deviceUuid,
                    installationUid,
                    configuration.providerUid
                ).toDto()
            )
        )
    }

    /**
     * The address is a parameter instead of the stored one, and the path is under /device-analytic
     * rather than /service.
     */
    override suspend fun manageUExpSettings(deviceAddress: String): Result<ManageUExpSettingsResponse> {
        val url = "${networkConfiguration.getPrimaryServerUrl()}/device-analytic/service/device/manageUExpSettings"
        val deviceInfo = buildPushDeviceShortInfoDto(
            context,
            configuration.appPackagePostfix,
            preferenceStore.deviceUuid,
            configuration.providerUid,
            deviceAddress
        )
        // Combines the features currently active in abTestManager, converted to the current UExp
        // form, with the full list of supported UExp. Both are converted to DTOs.
        val manageUExpSettingsRequest = ManageUExpSettingsRequest(
            abTestManager.currentFeatureList.toCurrentUExp().toDto(),
            deviceInfo,
            abTestManager.getSupportedUExp().toDto()
        )
        return pushApiLite.manageUExpSettings(url, manageUExpSettingsRequest)
    }

    override suspend fun sendVoicePushAction(voicePushProcessedData: VoicePushProcessedData): Result<Unit> {
        val url = "${networkConfiguration.getPrimaryServerUrl()}/service/messages/voicePushAction"
        return pushApiLite.sendVoicePushAction(
            url,
            VoicePushActionRequest(
                deviceAddress = checkGetDeviceAddress(),
                voiceMessageId = voicePushProcessedData.messageId.split(":").last(),
                audioFullLength = voicePushProcessedData.audioFullLength,
                audioListenLength = voicePushProcessedData.audioListenLength,
                description = voicePushProcessedData.description,
                reactionRecord = voicePushProcessedData.reactionRecord,
                reactionKey = voicePushProcessedData.reactionKey,
                status = voicePushProcessedData.status.string
            )
        )
    }
}
