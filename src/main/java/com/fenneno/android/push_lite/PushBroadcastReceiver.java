/*
 * Base receiver through which the push library reports events to the app, plus the static helpers
 * the library uses to send them. Each event is an Intent. Its action picks one of five abstract
 * callbacks, and its KEY_VALUE string extra becomes that callback's argument. A new push also
 * carries a Bundle under KEY_NEW_PUSH_PARAMETERS. The app subclasses this and implements the
 * callbacks.
 */
package com.fenneno.android.push_lite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The app's receiver of library events. The library sends them inside the app's package, guarded
 * by the "&lt;permissions prefix&gt;.permission.PUSH_LITE" permission; onReceive dispatches by
 * action.
 */
public abstract class PushBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_NEW_PUSH = "com.fenneno.android.push_lite.NEW_PUSH_MESSAGE";
    public static final String ACTION_STATUS = "com.fenneno.android.push_lite.STATUS_CHANGED";
    public static final String ACTION_DEVICE_ADDRESS = "com.fenneno.android.push_lite.DEVICE_ADDRESS_CHANGED";
    public static final String ACTION_DEVICE_ADDRESS_PROBLEMS = "com.fenneno.android.push_lite.DEVICE_ADDRESS_PROBLEMS";
    public static final String ACTION_ERROR = "com.fenneno.android.push_lite.ERROR";
    public static final String KEY_NEW_PUSH_PARAMETERS = "key.new.push.parameters";
    public static final String KEY_VALUE = "key.value";

    public abstract void onNewPushNotification(Context context, String alert, Bundle data);

    public abstract void onStatusChanged(Context context, String status);

    public abstract void onDeviceAddressChanged(Context context, String deviceAddress);

    public abstract void onDeviceAddressProblems(Context context, String errorCode);

    public abstract void onError(Context context, String errorCode);

    @Override
    public void onReceive(Context context, Intent intent) {
        // A switch on a null string throws a NullPointerException, so intents without an action
        // are dropped first.
        if (intent == null || intent.getAction() == null) return;
        // Read once for every action. It is null when the sender put no value, and the callback
        // receives that null as is.
        String value = intent.getStringExtra(KEY_VALUE);
        switch (intent.getAction()) {
            case ACTION_NEW_PUSH:
                // Only this action carries the extra bundle, which may also be null.
                onNewPushNotification(context, value, intent.getBundleExtra(KEY_NEW_PUSH_PARAMETERS));
                break;
            case ACTION_STATUS:
                onStatusChanged(context, value);
                break;
            case ACTION_DEVICE_ADDRESS:
                onDeviceAddressChanged(context, value);
                break;
            case ACTION_DEVICE_ADDRESS_PROBLEMS:
                onDeviceAddressProblems(context, value);
                break;
            case ACTION_ERROR:
                onError(context, value);
                break;
            // Any other action is ignored.
            default:
                break;
        }
    }

    public static void sendNewPushMessage(Context context, String permissionsPrefix, String alert, Bundle data) {
        send(context, permissionsPrefix, new Intent(ACTION_NEW_PUSH)
                .putExtra(KEY_VALUE, alert)
                .putExtra(KEY_NEW_PUSH_PARAMETERS, data));
    }

    /**
     * Package-private, so only the library's own classes send status, address and error events.
     * The value always travels under KEY_VALUE.
     */
    static void sendEvent(Context context, String permissionsPrefix, String action, String value) {
        send(context, permissionsPrefix, new Intent(action).putExtra(KEY_VALUE, value));
    }

    private static void send(Context context, String permissionsPrefix, Intent intent) {
        // setPackage limits delivery to receivers inside this app's package.
        intent.setPackage(context.getPackageName());
        // Only receivers whose app holds this permission get the broadcast; Configuration defaults
        // the prefix to the package name.
        context.sendBroadcast(intent, permissionsPrefix + ".permission.PUSH_LITE");
    }
}
