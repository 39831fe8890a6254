/*
 * Receives Firebase Cloud Messaging callbacks. A token refresh re-runs registration. A data
 * message is accepted only if it carries messageId, serverMessageId and chlSentAt; it is then
 * copied into a Bundle and checked against the configured sender id. For a matching sender, it is
 * broadcast once per sessionKey, acknowledged to the server unless marked onlyPush, and always
 * reported as received through PushRegistrationIntentService.
 */
package com.fenneno.android.push_lite;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenneno.android.push_lite.repo.config.Configuration;
import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;
import com.fenneno.android.push_lite.repo.push.PushRepo;
import com.fenneno.android.push_lite.repo.push.PushRepoWrapper;
import com.fenneno.android.push_lite.utils.Logger;

import java.util.Map;
import java.util.Set;

public class PushFcmIntentService extends FirebaseMessagingService {
    private static final String TAG = PushFcmIntentService.class.getCanonicalName();
    /**
     * All three keys must be present in the data payload; their values are not checked.
     */
    private static final String[] REQUIRED_PUSH_PARAMS = new String[]{"messageId", "serverMessageId", "chlSentAt"};
    private Logger log;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        getLogger().d("On token refresh");
        PushRegistrationIntentService.register(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        getLogger().d("Message received: " + message.toString());
        // A message whose data lacks even one key, such as chlSentAt, is dropped after logging.
        if (!isMfmsPush(message)) {
            getLogger().d("Can`t find required params in push/data");
            return;
        }
        Bundle bundle = new Bundle();
        // Only the data payload is copied; the notification part of the RemoteMessage is not.
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        getLogger().d("Message received: " + message.toString());
        onMessageReceived(message.getFrom(), bundle);
    }

    public boolean isMfmsPush(RemoteMessage message) {
        Set<String> paramSet = message.getData().keySet();
        for (String param : REQUIRED_PUSH_PARAMS) {
            if (!paramSet.contains(param)) {
                return false;
            }
        }
        return true;
    }

    private void onMessageReceived(String from, Bundle data) {
        Configuration configuration = ConfigurationWrapper.getInstance(getApplicationContext()).get();
        PushRepo repo = PushRepoWrapper.getInstance(getApplicationContext()).get();
        // Messages from any other sender are dropped without a log line.
        if (configuration.getSenderId().equals(from)) {
            String alertText = data.getString("alert");
            String sessionKey = data.getString("sessionKey");
            // The session key is recorded before broadcasting, so a repeat with the same key is
            // not broadcast again but is still acknowledged below.
            if (!repo.getLocalPreferences().containsSessionKey(sessionKey)) {
                repo.getLocalPreferences().addSessionKey(sessionKey);
                // The log field is used directly here; getLogger has already created it in the
                // public onMessageReceived.
                log.d("New common message received: alertText = " + alertText + " with data: " + data);
                PushBroadcastReceiver.sendNewPushMessage(this, configuration.getPermissionsPrefix(), alertText, data);
            }
            // The "ps" entry of the payload is mapped to a server id by the configuration.
            String serverId = configuration.getServerId(data.getString("ps"));
            // Only the exact string "true" suppresses the server notice; "True" or "1" still send
            // it.
            if (data.containsKey("onlyPush") && "true".equals(data.getString("onlyPush"))) {
                log.d("Message is only push");
            } else {
                log.d("Message is not only push");
                PushServerIntentService.sendMessageReceived(this, configuration.getServiceClass(), sessionKey, serverId);
            }
            log.d("Sending push received (to server and gcm)");
            // Runs for every accepted message from the configured sender, including duplicates and
            // onlyPush messages.
            PushRegistrationIntentService.sendReceived(this, data.getString("messageId"), data.getString("serverMessageId"), serverId);
        }
    }

    /**
     * Created on first use and then reused by every later call.
     */
    private Logger getLogger() {
        if (log == null) {
            log = new Logger(getApplicationContext(), TAG);
        }
        return log;
    }
}
