/*
 * Base class for the library's IntentServices. onCreate builds a logger and fetches the shared
 * push repo and configuration, which subclasses reach through the protected fields. startService
 * first tries a plain start; on Android O and later, when that is refused, it starts the service
 * in the foreground and sets the IS_FOREGROUND extra. onHandleIntent reads that extra and calls
 * startForeground, so a subclass that overrides onHandleIntent has to call through to it for
 * foreground starts to be promoted.
 */
package com.fenneno.android.push_lite;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.fenneno.android.push_lite.repo.config.Configuration;
import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;
import com.fenneno.android.push_lite.repo.push.PushRepo;
import com.fenneno.android.push_lite.repo.push.PushRepoWrapper;
import com.fenneno.android.push_lite.utils.Logger;

public class BaseIntentService extends IntentService {
    private Logger log;
    protected PushRepo pushRepo;
    protected Configuration configuration;

    public BaseIntentService(String name) {
        super(name);
    }

    protected static void startService(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            // Background start is refused; fall back to a foreground service
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The IS_FOREGROUND extra is what onHandleIntent checks later. Below O the
                // exception is swallowed here and the service is not started at all.
                context.startForegroundService(intent.putExtra("IS_FOREGROUND", true));
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        log = new Logger(getApplicationContext(), getClass().getCanonicalName());
        pushRepo = PushRepoWrapper.getInstance(this).get();
        configuration = ConfigurationWrapper.getInstance(this).get();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, or any version below O, skips the foreground step entirely.
        if (intent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean foreground = intent.getBooleanExtra("IS_FOREGROUND", false);
            if (foreground) {
                NotificationChannel notificationChannel = configuration.getNotificationChannel();
                if (notificationChannel == null) {
                    // With no channel configured, a bare Notification is posted. Both branches use
                    // the same id, 2772.
                    startForeground(2772, new Notification());
                } else {
                    startForeground(2772, new Notification.Builder(this, notificationChannel.getId()).build());
                }
            }
        }
    }
}
