/*
 * Pulls push messages from a push server page by page using a per-server sync token, hands new and
 * read messages to the main app through PushBroadcastReceiver broadcasts, and confirms receipt
 * back to the server. doForceSync and doSync pick the server id and then call either sync or
 * syncWithEnrichment; the enrichment variant also sends the device location and a geo message id
 * with each request. Both loops handle a step the same way: store messages, store read ids,
 * advance the token, then move the message ids from waiting storage to processed storage. Failed
 * server results are reported as analytics events instead of being thrown, and a leftover waiting
 * id triggers another full sync.
 */
package com.elvevan.android.push_lite.sync

import android.content.Context
import com.elvevan.android.push_lite.IPushController
import com.elvevan.android.push_lite.PushBroadcastReceiver
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.exception.MetaConfigurationException
import com.elvevan.android.push_lite.exception.PushServerInteractionException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.toPushMessage

/**
 * The two IdsStorage instances have separate roles: an id in waitingPushIdsStorage requests
 * another sync pass, while pushProcessedIdsStorage collects the ids of messages a sync step has
 * already delivered.
 */
internal open class SyncController(
    private val pushRepo: PushRepo,
    private val configuration: Configuration,
    private val networkConfiguration: NetworkConfiguration,
    private val pushController: IPushController,
    private val waitingPushIdsStorage: IdsStorage,
    private val pushProcessedIdsStorage: IdsStorage,
    private val analyticsEventManager: EventManager,
    private val applicationContext: Context
) : ISyncController {

    @Throws(PushServerInteractionException::class)
    override suspend fun doForceSync() {
        // The session key comes from local preferences, not from a caller, and the geo message id
        // is always null on this path.
        val sessionKey = pushRepo.localPreferences.getLastSessionKey()
        // With no primary server configured, nothing is synced and the exception propagates to the
        // caller.
        val serverId = networkConfiguration.getPrimaryServerId()
            ?: throw MetaConfigurationException("Primary server not found in com.pushserver.android.serverIdList")
        Logger.d("Run sync with serverId = $serverId, sessionKey = null")
        if (configuration.isEnableMessagesEnrichment) {
            syncWithEnrichment(sessionKey, serverId, null)
        } else {
            sync(sessionKey, serverId)
        }
    }

    @Throws(PushServerInteractionException::class)
    override suspend fun doSync(
        sessionKey: String?,
        serverIdData: String?,
        geoMessageId: String?
    ) {
        // An explicit server id wins over the configured primary; for example, passing "srv2"
        // syncs srv2 even when the primary is a different server, and the fallback is used only
        // when serverIdData is null.
        val serverId = serverIdData
            ?: networkConfiguration.getPrimaryServerId()
            ?: throw MetaConfigurationException("Primary server not found in com.pushserver.android.serverIdList")
        Logger.d("Run sync with serverId = $serverId, sessionKey = $sessionKey")
        // The configuration flag alone selects the request type; geoMessageId has an effect only
        // on the enrichment path.
        if (configuration.isEnableMessagesEnrichment) {
            syncWithEnrichment(sessionKey, serverId, geoMessageId)
        } else {
            sync(sessionKey, serverId)
        }
    }


    // Sends Analytics
    private fun sendAnalytics(e: Exception, funName: String) {
        // Sends analytics event
        val exceptionEvent = ExceptionEvent(e);
        // The data map records the class and the failing function name, so analytics can tell
        // which call produced the event.
        exceptionEvent.mechanism = (
            Mechanism(true,
            funName,
            "Message receive handling failed",
            data = mapOf("class" to "SyncController",
            "function" to funName,))
        )
        // Reporting here replaces throwing, so callers of sync never see a Result.Fail as an
        // exception.
        analyticsEventManager.transferExceptionEvent(exceptionEvent);
    }

    // Share read messages to Main App (to remove notification)
    private fun storeReadMessages(readMessageIds: List<String>) {
        // An empty list leaves the unread state and the main app untouched; otherwise local unread
        // messages are cleared before the ids are broadcast.
        if (readMessageIds.isNotEmpty()) {
            pushRepo.localPreferences.removeUnreadMessages()
            Logger.d("Read message ids: $readMessageIds")
            PushBroadcastReceiver.messagesWereRead(
                applicationContext,
                configuration.permissionsPrefix,
                ArrayList(readMessageIds)
            )
        }
    }

    // Store received messages (to remove duplications)
    private suspend fun storeReceivedMessages(receivedMessages: List<PushMessage>) {
        // Returning early also skips the markMessagesAsReceived call, so no acknowledgement is
        // sent for an empty batch.
        if (receivedMessages.isEmpty()) {
            return
        }
        Logger.d("Received message ids count: [${receivedMessages.size}] ")
        // Example: a batch with ids a, b and c, where b is already saved, broadcasts only a and c
        // but still records all three ids below.
        val receivedMessageIds = HashSet(receivedMessages.map { it.messageId })
        // Load already received IDs from saved preferences
        val savedReceivedMessageIds = pushRepo.localPreferences.getReceivedMessageIds()

        // Remove already saved (received) messages
        var newToSaveMessages = receivedMessages.toMutableList()
        // Deduplication works only against ids saved by earlier calls, so a message the app
        // already got is not broadcast again.
        newToSaveMessages.removeAll {
            savedReceivedMessageIds.contains(it.messageId)
        }
        // Process + write to DB only new messages
        if (newToSaveMessages.isNotEmpty()) {
            // Only messages not seen before reach the main app's database through this broadcast.
            PushBroadcastReceiver.saveMessages(
                applicationContext,
                configuration.permissionsPrefix,
                ArrayList(newToSaveMessages)
            )
        }

        // Ids are saved before confirming, so the acknowledgement below sends every stored id,
        // including ones whose earlier confirmation failed.
        pushRepo.localPreferences.addReceivedMessageIds(receivedMessageIds)
        // Mark messages as received and remove processed ids
        pushRepo.remoteApi.markMessagesAsReceived(pushRepo.localPreferences.getReceivedMessageIds())
            .forEach {
                // Each Success removes only the ids that the server returned; a Fail keeps its ids
                // stored, so they are sent again on the next call.
                when (it) {
                    is Result.Fail -> {
                        sendAnalytics(Exception(it.cause), "markMessagesAsReceived");
                    }
                    is Result.Success -> pushRepo.localPreferences.removeReceivedMessages(it.value.toSet())
                }
            }
    }

    @Throws(PushServerInteractionException::class)
    override suspend fun sync(sessionKey: String?, serverId: String) {
        Logger.d("Sync: sessionKey = $sessionKey serverId = $serverId")
        // Extract sync token for server ID
        var syncToken = pushRepo.localPreferences.getSyncToken(serverId)
        // The loop always makes at least one request and continues for as long as the server
        // reports more pages.
        var isNeedMoreSteps = true
        while (isNeedMoreSteps) {
            Logger.d("Sync one step: sessionKey = $sessionKey syncToken = $syncToken serverId = $serverId")
            // The request uses the token from the previous step, so each page continues from where
            // the last one ended.
            val received = pushRepo.remoteApi.getMessages(sessionKey, syncToken, serverId)
            Logger.d("syncOneStep received: $received")
            when (received) {
                is Result.Success -> {
                // Process received messages
                    val receivedMessages = received.value

                    receivedMessages.pushMessages?.let {
                        // Messages are stored before the token is saved; if storing throws, the
                        // old token stays in preferences and the page is fetched again.
                        storeReceivedMessages(it.map { pushMessageDto -> pushMessageDto.toPushMessage(serverId) });
                    }

                    receivedMessages.readMessageIds?.let { storeReadMessages(it) }

                    // A null flag counts as false and ends the loop after this page.
                    isNeedMoreSteps = receivedMessages.needYetAnotherRequest == true
                    if (isNeedMoreSteps) {
                        Logger.d("doSync: has more messages")
                    }
                    // Update syncToken and stop if need
                    receivedMessages.nextSyncToken?.let {
                        // The literal string "null" is ignored, which keeps the previous token
                        // both in memory and in preferences.
                        if (it != "null") {
                            syncToken = it
                            pushRepo.localPreferences.setSyncToken(it, serverId)
                        }
                    }
                    val ids: MutableSet<String> = mutableSetOf()
                    receivedMessages.pushMessages?.forEach {
                        // Only the part after the last colon is kept, so "srv:123" and "123" both
                        // give "123".
                        ids.add(it.messageId.split(":").last())
                    }
                    pushProcessedIdsStorage.addIdsSet(ids)
                    // Messages delivered in this page no longer need a repeat sync, so their ids
                    // leave waiting storage.
                    waitingPushIdsStorage.removeIds(ids)
                }
                is Result.Fail -> {
                    sendAnalytics(Exception(received.cause), "sync");
                    Logger.d("doSync: has no more messages")
                    // A failed page stops the loop without advancing the token, so the next sync
                    // retries from the same point.
                    isNeedMoreSteps = false
                }
            }
            Logger.d("doSync: step finished")
        }
        // Repeat sync, delete next from repeat storage
        waitingPushIdsStorage.getNextId().let {
            // A non-empty id triggers one more full sync; each pass removes one id, so the
            // recursion goes on until getNextId returns an empty string.
            if (it.isNotEmpty()) {
                Logger.d("doSync: repeat by waiting in storage (nextId = $it)")
                waitingPushIdsStorage.removeId(it)
                sync(sessionKey, serverId)
            }
        }
    }

    override suspend fun syncWithEnrichment(
        sessionKey: String?,
        serverId: String,
        geoMessageId: String?
    ) {
        Logger.d("SyncWithEnrichment: sessionKey = $sessionKey serverId = $serverId")
        // Extract sync token for server ID
        var syncToken = pushRepo.localPreferences.getSyncToken(serverId)
        var isNeedMoreSteps = true
        while (isNeedMoreSteps) {
            // The location is read again on every step, so long multi-page syncs send the current
            // position; with no provider or location, both values are null.
            val location = pushController.getLocationProvider()?.getLocation()?.let { location ->
                Pair(
                    /* longitude = */ location.longitude.toString(),
                    /* latitude  = */ location.latitude.toString()
                )
            } ?: Pair(null, null)
            Logger.d("Sync one step with enrichment: sessionKey = $sessionKey syncToken = $syncToken serverId = $serverId geoMessageId = $geoMessageId longitude = ${location.first} latitude = ${location.second}")
            // This step is handled exactly as in sync; only the request also carries the geo
            // message id and the coordinates.
            val received = pushRepo.remoteApi.getMessagesWithEnrichment(
                sessionKey,
                syncToken,
                serverId,
                geoMessageId,
                longitude = location.first,
                latitude = location.second
            )
            Logger.d("syncOneStep received: $received")
            when (received) {
                is Result.Success -> {
                // Process received messages
                    val receivedMessages = received.value
                    receivedMessages.pushMessages?.let {
                        storeReceivedMessages(it.map { pushMessageDto -> pushMessageDto.toPushMessage(serverId) });
                    }

                    receivedMessages.readMessageIds?.let { storeReadMessages(it) }

                    isNeedMoreSteps = receivedMessages.needYetAnotherRequest == true
                    if (isNeedMoreSteps) {
                        Logger.d("doSync: has more messages")
                    }
                    // Update syncToken and stop if need
                    receivedMessages.nextSyncToken?.let {
                        // As in sync, the string "null" never replaces the stored token.
                        if (it != "null") {
                            syncToken = it
                            pushRepo.localPreferences.setSyncToken(it, serverId)
                        }
                    }
                    val ids: MutableSet<String> = mutableSetOf()
                    receivedMessages.pushMessages?.forEach {
                        ids.add(it.messageId.split(":").last())
                    }
                    pushProcessedIdsStorage.addIdsSet(ids)
                    waitingPushIdsStorage.removeIds(ids)
                }
                is Result.Fail -> {
                    Logger.d("doSync: has no more messages")
                    // The function name sent to analytics tells these failures apart from plain
                    // sync failures.
                    sendAnalytics(Exception(received.cause), "syncWithEnrichment");
                    isNeedMoreSteps = false
                }
            }
            Logger.d("doSync: step finished")
        }
        // Repeat sync, delete next from repeat storage
        waitingPushIdsStorage.getNextId().let {
            if (it.isNotEmpty()) {
                Logger.d("doSyncWithEnv: repeat by waiting in storage (nextId = $it)")
                waitingPushIdsStorage.removeId(it)
                // The repeat pass reuses the same geoMessageId and session key, and it fetches a
                // new location on every step.
                syncWithEnrichment(sessionKey, serverId, geoMessageId)
            }
        }
    }
}
