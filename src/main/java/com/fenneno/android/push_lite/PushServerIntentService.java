/*
 * A service that fetches full push messages from the push server and reports messages as read.
 * sendMessageReceived and sendMessageRead start the given service class with a SYNC or READ
 * action, and onHandleIntent runs the matching server call. A sync pages through getMessages,
 * hands each message to onNewFullPushNotification, and advances the per-server sync token. Finally
 * it confirms all the fetched ids in one call. A server failure ends the work with only a log
 * line.
 */
package com.fenneno.android.push_lite;

import android.content.Context;
import android.content.Intent;

import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.push.local.LitePreferencesStore;
import com.fenneno.android.push_lite.repo.push.remote.LitePushApi;
import com.fenneno.android.push_lite.repo.push.remote.api.SyncMessagesWithEnrichment;
import com.fenneno.android.push_lite.repo.push.remote.model.PushMessage;
import com.fenneno.android.push_lite.utils.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Syncs messages with the push server after a push (or on demand) and marks messages read. Each
 * full message goes to the listener set with setFullPushListener; the app may name a subclass in
 * the meta-data serviceClass.
 */
public class PushServerIntentService extends BaseIntentService {
    private static final String TAG = PushServerIntentService.class.getCanonicalName();
    private static final String ACTION_SYNC = "com.fenneno.android.push_lite.SYNC_MESSAGES";
    private static final String ACTION_READ = "com.fenneno.android.push_lite.MESSAGE_READ";
    private static final String EXTRA_SESSION_KEY = "sessionKey";
    private static final String EXTRA_SERVER_ID = "serverId";
    private static final String EXTRA_MESSAGE_ID = "messageId";

    /**
     * Called from onHandleIntent once per message, in page order, with the service instance that
     * fetched it.
     */
    public interface FullPushListener {
        void onNewFullPushNotification(PushServerIntentService pushServerIntentService, PushMessage pushMessage);
    }

    /**
     * Static and volatile, so there is one listener for the process, settable from any thread.
     * While it is null, messages are still fetched and confirmed but handed to no one.
     */
    private static volatile FullPushListener fullPushListener;

    public PushServerIntentService() {
        super(TAG);
    }

    public static void setFullPushListener(FullPushListener listener) {
        fullPushListener = listener;
    }

    /**
     * serviceClass lets an app subclass, such as the one named in Configuration's serviceClass
     * meta-data, handle the intent.
     */
    public static void sendMessageReceived(Context context, Class<? extends PushServerIntentService> serviceClass,
                                           String sessionKey, String serverId) {
        startService(context, new Intent(context, serviceClass)
                .setAction(ACTION_SYNC)
                .putExtra(EXTRA_SESSION_KEY, sessionKey)
                .putExtra(EXTRA_SERVER_ID, serverId));
    }

    public static void sendMessageRead(Context context, Class<? extends PushServerIntentService> serviceClass,
                                       String messageId) {
        startService(context, new Intent(context, serviceClass)
                .setAction(ACTION_READ)
                .putExtra(EXTRA_MESSAGE_ID, messageId));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        if (intent == null) return;
        Logger log = new Logger(getApplicationContext(), TAG);
        LitePushApi api = pushRepo.getRemoteApi();
        try {
            if (ACTION_SYNC.equals(intent.getAction())) {
                syncMessages(api, pushRepo.getLocalPreferences(),
                        intent.getStringExtra(EXTRA_SESSION_KEY), intent.getStringExtra(EXTRA_SERVER_ID));
            } else if (ACTION_READ.equals(intent.getAction())) {
                // markMessagesAsRead takes a collection, so the single id is wrapped in a
                // one-element set.
                api.markMessagesAsRead(Collections.singleton(intent.getStringExtra(EXTRA_MESSAGE_ID)));
            }
        } catch (PushServerErrorException e) {
            // Both actions end here on failure: the error is logged, with no broadcast or retry. A
            // sync that fails midway keeps the tokens it already saved but confirms none of its
            // messages.
            log.e("Sync failed: " + e.getMessage());
        }
    }

    /**
     * Pages through the server's messages with the stored sync token (kept per server) until the
     * server needs no further request, then confirms every received message.
     */
    private void syncMessages(LitePushApi api, LitePreferencesStore preferences, String sessionKey, String serverId)
            throws PushServerErrorException {
        // A set, so an id that arrives on two pages is confirmed only once.
        Set<String> receivedIds = new HashSet<>();
        SyncMessagesWithEnrichment.Response response;
        do {
            // The token is read fresh for each request, so each request uses the one the previous
            // page just saved.
            response = api.getMessages(sessionKey, preferences.getSyncToken(serverId), serverId);
            // A null response stops paging; the ids gathered so far are still confirmed below.
            if (response == null) break;
            // An error throws before this page's messages are delivered and also skips the
            // confirmation of earlier pages.
            if (response.hasServiceError()) throw new PushServerErrorException(response.serviceError);
            if (response.systemError != null) throw new PushServerErrorException(response.systemError.toString());
            if (response.pushMessages != null) {
                for (PushMessage message : response.pushMessages) {
                    receivedIds.add(message.messageId);
                    onNewFullPushNotification(message);
                }
            }
            // A page without nextSyncToken keeps the old token, so the next request sends the same
            // one again.
            if (response.nextSyncToken != null) preferences.setSyncToken(response.nextSyncToken, serverId);
        } while (Boolean.TRUE.equals(response.needYetAnotherRequest));
        // One confirmation covers the whole sync, sent after the last page, and none is sent when
        // nothing arrived.
        if (!receivedIds.isEmpty()) api.markMessagesAsReceived(receivedIds);
    }

    /**
     * Protected so a subclass can handle messages itself. The listener is copied to a local so
     * that a concurrent setFullPushListener(null) cannot clear it between the check and the call.
     */
    protected void onNewFullPushNotification(PushMessage message) {
        FullPushListener listener = fullPushListener;
        if (listener != null) listener.onNewFullPushNotification(this, message);
    }
}
