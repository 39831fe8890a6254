/*
 * A service with two jobs, chosen by the intent action: registering the device's token with the
 * push server, and confirming that one push arrived. register and sendReceived build the intents
 * and pass them to startService, and onHandleIntent does the work. Registration blocks for the FCM
 * token, registers it through the remote API and stores it. It then reports to the app as
 * PushBroadcastReceiver events: a status event, then the device address if the server sent one. On
 * failure it sends a device-address problem or an error instead.
 */
package com.fenneno.android.push_lite;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.push.remote.api.RegisterPushDevice;
import com.fenneno.android.push_lite.utils.Logger;

import java.util.concurrent.ExecutionException;

/**
 * Registers the device's FCM token with the push server, and sends the receipt of a single push.
 */
public class PushRegistrationIntentService extends BaseIntentService {
    private static final String TAG = PushRegistrationIntentService.class.getCanonicalName();
    private static final String ACTION_REGISTER = "com.fenneno.android.push_lite.REGISTER";
    private static final String ACTION_RECEIVED = "com.fenneno.android.push_lite.PUSH_RECEIVED";
    private static final String EXTRA_MESSAGE_ID = "messageId";
    private static final String EXTRA_SERVER_MESSAGE_ID = "serverMessageId";
    private static final String EXTRA_SERVER_ID = "serverId";

    public PushRegistrationIntentService() {
        super(TAG);
    }

    public static void register(Context context) {
        startService(context, new Intent(context, PushRegistrationIntentService.class).setAction(ACTION_REGISTER));
    }

    public static void sendReceived(Context context, String messageId, String serverMessageId, String serverId) {
        startService(context, new Intent(context, PushRegistrationIntentService.class)
                .setAction(ACTION_RECEIVED)
                .putExtra(EXTRA_MESSAGE_ID, messageId)
                .putExtra(EXTRA_SERVER_MESSAGE_ID, serverMessageId)
                .putExtra(EXTRA_SERVER_ID, serverId));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The base class's handling runs first; configuration and pushRepo, used below, come from
        // that base class.
        super.onHandleIntent(intent);
        if (intent == null) return;
        Logger log = new Logger(getApplicationContext(), TAG);
        String prefix = configuration.getPermissionsPrefix();
        if (ACTION_REGISTER.equals(intent.getAction())) {
            try {
                // Tasks.await blocks until FCM returns the token. It throws IllegalStateException
                // if called on the main thread.
                String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
                RegisterPushDevice.Response response = pushRepo.getRemoteApi().register(this, token);
                // The token is stored only after register returned without throwing, so a failed
                // registration leaves the previous id in place.
                pushRepo.getLocalPreferences().setCurrentRegistrationId(token);
                // The status event's value is the token itself.
                PushBroadcastReceiver.sendEvent(this, prefix, PushBroadcastReceiver.ACTION_STATUS, token);
                // A response without a device address still counts as success; only the status
                // event is sent.
                if (response != null && response.deviceAddress != null) {
                    PushBroadcastReceiver.sendEvent(this, prefix, PushBroadcastReceiver.ACTION_DEVICE_ADDRESS,
                            response.deviceAddress.deviceAddress);
                }
            } catch (PushServerErrorException e) {
                log.e("Register failed: " + e.getMessage());
                // A server failure reaches the app as a device address problem, with the exception
                // message as its code.
                PushBroadcastReceiver.sendEvent(this, prefix, PushBroadcastReceiver.ACTION_DEVICE_ADDRESS_PROBLEMS, e.getMessage());
            } catch (ExecutionException | InterruptedException e) {
                log.e("No FCM token: " + e.getMessage());
                // Failing to get the token, whether the task failed or the wait was interrupted,
                // is reported as a general error instead.
                PushBroadcastReceiver.sendEvent(this, prefix, PushBroadcastReceiver.ACTION_ERROR, e.getMessage());
            }
        } else if (ACTION_RECEIVED.equals(intent.getAction())) {
            // The local message id is only logged; the server call uses the server message id and
            // server id.
            log.d("Push received: " + intent.getStringExtra(EXTRA_MESSAGE_ID));
            final String serverMessageId = intent.getStringExtra(EXTRA_SERVER_MESSAGE_ID);
            final String serverId = intent.getStringExtra(EXTRA_SERVER_ID);
            // The async job posts its result through a Handler, so it is started on the main
            // looper rather than on this worker thread, which has none.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    pushRepo.getRemoteApi().markPushAsReceivedAsync(serverMessageId, serverId);
                }
            });
        }
    }
}
