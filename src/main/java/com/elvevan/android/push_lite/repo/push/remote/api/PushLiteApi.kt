/*
 * Declares the Retrofit endpoints for the push server. Every method is an HTTP POST whose target
 * comes from its @Url argument instead of a fixed path, with a request model as the body, which
 * the configured converter serializes. Responses are declared as Result wrappers around the
 * response models, or as Result<Unit> where the caller uses no body content. The data-source
 * interface exposes the higher-level operations, which take IDs and tokens instead of URLs and
 * request objects.
 */
package com.elvevan.android.push_lite.repo.push.remote.api

import androidx.annotation.RestrictTo

import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_lite.repo.push.remote.model.MarkMessageAsReadRequest
import com.elvevan.android.push_lite.repo.push.remote.model.PushReceivedRequest
import com.elvevan.android.push_lite.repo.push.remote.model.ReceivedRequest
import com.elvevan.android.push_lite.repo.push.remote.model.SendMessageRequest
import com.elvevan.android.push_lite.repo.push.remote.model.SendMessageResponse
import com.elvevan.android.push_lite.repo.push.remote.model.abtest.ManageUExpSettingsRequest
import com.elvevan.android.push_lite.repo.push.remote.model.abtest.ManageUExpSettingsResponse
import com.elvevan.android.push_lite.repo.push.remote.model.register.DeviceAddressResponse
import com.elvevan.android.push_lite.repo.push.remote.model.register.RegisterPushDeviceRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.ResetCounterSyncRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesResponse
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesWithEnrichmentRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesWithEnrichmentResponse
import com.elvevan.android.push_lite.voicepush.VoicePushActionRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface PushLiteApi {

    /**
     * Only registration sets an explicit Accept header; the other calls send the client's default
     * headers.
     */
    @Headers("Accept: application/json, text/plain, */*")
    @POST
    suspend fun register(
            @Url url: String,
            @Body registerPushDevice: RegisterPushDeviceRequest,
    ): Result<DeviceAddressResponse>

    @POST
    suspend fun resetCounterSync(
            @Url url: String,
            @Body resetCounterSyncRequest: ResetCounterSyncRequest,
    ): Result<Unit>

    @POST
    suspend fun sendMessage(@Url url: String, @Body sendMessageRequest: SendMessageRequest): Result<SendMessageResponse>

    @POST
    suspend fun getMessages(
            @Url url: String,
            @Body syncMessagesRequest: SyncMessagesRequest,
    ): Result<SyncMessagesResponse>

    /**
     * The request model carries a list of IDs, and the result only reports success or failure,
     * with no outcome for each ID.
     */
    @POST
    suspend fun markMessagesAsRead(
            @Url url: String,
            @Body markMessageAsReadRequest: MarkMessageAsReadRequest,
    ): Result<Unit>

    @POST
    suspend fun markMessagesAsReceived(
            @Url url: String,
            @Body receivedRequest: ReceivedRequest,
    ): Result<Unit>

    /**
     * Has the same shape as getMessages, but uses an enrichment request model and a different
     * response model.
     */
    @POST
    suspend fun getMessagesWithEnrichment(
            @Url url: String,
            @Body syncMessagesWithEnrichmentRequest: SyncMessagesWithEnrichmentRequest,
    ): Result<SyncMessagesWithEnrichmentResponse>

    @POST
    suspend fun manageUExpSettings(
            @Url url: String,
            @Body manageUExpSettingsRequest: ManageUExpSettingsRequest,
    ): Result<ManageUExpSettingsResponse>


    /**
     * Its data-source counterpart takes one server message ID, while markMessagesAsReceived sends
     * a batch in ReceivedRequest.
     */
    @POST
    suspend fun markPushAsReceived(
            @Url url: String,
            @Body pushReceivedRequest: PushReceivedRequest): Result<Unit>

    /**
     * The body type comes from the voicepush package, not from the remote.model package used by
     * the other requests.
     */
    @POST
    suspend fun sendVoicePushAction(@Url url: String,
                                    @Body sendVoicePushActionRequest: VoicePushActionRequest,
                                    ): Result<Unit>

}
