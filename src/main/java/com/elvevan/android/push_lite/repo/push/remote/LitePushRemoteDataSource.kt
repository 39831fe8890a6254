/*
 * Declares the suspend operations the library uses to reach the push server: registering a device,
 * syncing and sending messages, marking messages read or received, and reporting push and
 * voice-push events. Each call returns a Result wrapper, so callers branch on that value rather
 * than only catching exceptions, though a few methods also declare checked exceptions for Java
 * callers.
 */
package com.elvevan.android.push_lite.repo.push.remote

import android.content.Context

import androidx.annotation.RestrictTo

import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_lite.repo.push.remote.model.SendMessageResponse
import com.elvevan.android.push_lite.repo.push.remote.model.abtest.ManageUExpSettingsResponse
import com.elvevan.android.push_lite.repo.push.remote.model.register.DeviceAddressResponse
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesResponse
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesWithEnrichmentResponse
import com.elvevan.android.voicepush.data.VoicePushProcessedData

import java.util.concurrent.ExecutionException

import kotlin.Throws

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface LitePushRemoteDataSource {

    @Throws(InterruptedException::class, ExecutionException::class)
    suspend fun register(context: Context, pushToken: String): Result<DeviceAddressResponse>

    /**
     * A nullable deviceAddress and a Result<Unit?> let callers make this call with no known
     * address, and let the result carry no value.
     */
    suspend fun resetCounterSync(deviceAddress: String?): Result<Unit?>

    @Throws(PushServerErrorException::class)
    suspend fun sendMessage(
            content: String, isSystem: Boolean,
    ): Result<SendMessageResponse>

    /**
     * Returns a list of Results rather than one, so a single set of IDs can produce several
     * outcomes, each with its own list of IDs.
     */
    suspend fun markMessagesAsRead(readMessages: Set<String>): List<Result<List<String>>>

    suspend fun markMessagesAsReceived(receivedMessages: Set<String>): List<Result<List<String>>>

    suspend fun manageUExpSettings(
            deviceAddress: String,
    ): Result<ManageUExpSettingsResponse>

    @Throws(PushServerErrorException::class)
    suspend fun getMessages(sessionKey: String?, syncToken: String?, serverId: String): Result<SyncMessagesResponse>

    suspend fun getMessagesWithEnrichment(
            sessionKey: String?, syncToken: String?, serverId: String, geoMessageId: String?,
            latitude: String?, longitude: String?,
    ): Result<SyncMessagesWithEnrichmentResponse>

    suspend fun markPushAsReceived(
            serverMessageId: String,
            serverId: String,
            pnsName: String
    ): Result<Unit>

    suspend fun sendVoicePushAction(voicePushProcessedData: VoicePushProcessedData): Result<Unit>

}
