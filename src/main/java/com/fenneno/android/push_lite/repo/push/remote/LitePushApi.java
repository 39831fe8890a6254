package com.fenneno.android.push_lite.repo.push.remote;

import android.content.Context;

import com.fenneno.android.push_lite.RequestCallback;
import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.push.remote.api.InMessageSend;
import com.fenneno.android.push_lite.repo.push.remote.api.RegisterPushDevice;
import com.fenneno.android.push_lite.repo.push.remote.api.SyncMessagesWithEnrichment;
import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;

import java.util.List;
import java.util.Set;

/**
 * Client calls to the push server. Blocking methods end up in PushNetworkManager.sendRequest,
 * which throws NetworkOnMainThreadException on the main thread, so call them from a background
 * thread.
 */
public interface LitePushApi {

    /**
     * Returns null when the server sends no body. Server-reported errors are thrown as
     * PushServerErrorException.
     */
    RegisterPushDevice.Response register(Context context, String fcmToken) throws PushServerErrorException;

    /**
     * Mark messages as read
     *
     * @param readSet Set of messageId from DB with prefix as server number (format 'serverNumber:id')
     *                If server-list is null we only send id
     * @return List of all ids from the given set.
     */
    List<String> markMessagesAsRead(Set<String> readSet);

    /**
     * Getting messages from specific server
     *
     * @param sessionKey Session key
     * @param syncToken  Sync token
     * @param serverId   If server-list not null - serverId from config else null
     * @return Response which contains all info that was sync
     */
    SyncMessagesWithEnrichment.Response getMessages(String sessionKey, String syncToken, String serverId) throws PushServerErrorException;

    /**
     * Same as getMessages, but the request also carries the geo message id and the coordinates as
     * strings.
     */
    SyncMessagesWithEnrichment.Response getMessagesWithEnrichment(String sessionKey, String syncToken, String serverId, String geoMessageId, String latitude, String longitude) throws PushServerErrorException;
    /**
     * Mark pushes as received
     *
     * @param receivedSet Set of messageId from DB with prefix as server number (format 'serverNumber:id')
     *                    If server-list is null we only send id
     * @return List of all ids from the given set.
     */
    List<String> markMessagesAsReceived(Set<String> receivedSet) throws PushServerErrorException;

    /**
     * Mark push as received
     * This method sends the receipt when the push arrives and it does not wait for synchronization
     *
     * @param serverMessageId - serverMessageId from push message
     * @param serverId        - If server-list not null - serverId from config else null
     */
    void markPushAsReceivedAsync(String serverMessageId, String serverId);

    /**
     * Reset counter push in server-side without a callback, synchronously
     *
     */
    void resetCounterSync(DeviceAddress deviceAddress) throws PushServerErrorException;


    /**
     * Send message
     *
     * @param messageText - Text of Message
     * @param isSystem    - type of message
     */
    InMessageSend.Response sendMessage(String messageText, Boolean isSystem) throws PushServerErrorException;

    /**
     * Send message asynchronously
     *
     * @param messageText - Text of Message
     * @param isSystem    - type of message
     */
    void sendMessageAsync(String messageText, Boolean isSystem, RequestCallback<InMessageSend.Response, PushServerErrorException> callback);
}
