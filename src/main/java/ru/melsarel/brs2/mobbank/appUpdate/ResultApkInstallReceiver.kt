/*
 * Turns PackageInstaller session status broadcasts into user notifications: a pending confirmation
 * becomes a notification that opens the system prompt, and success becomes one that opens
 * MainActivity. Failure is only logged. The notification helper is injected from the App component
 * on each broadcast.
 */
package ru.melsarel.brs2.mobbank.appUpdate

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import javax.inject.Inject
import ru.elletix.core_notifications.api.NotificationHelper
import ru.elletix.core_notifications.feature.model.NotificationModel
import ru.melsarel.brs2.mobbank.App
import ru.melsarel.brs2.mobbank.MainActivity
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.utils.getStandardFlagsForPendingIntent
import ru.melsarel.brs2.utils.toTextData
import timber.log.Timber

class ResultApkInstallReceiver : BroadcastReceiver() {
    @set:Inject
    var notificationHelper: NotificationHelper? = null

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as? App)?.appComponent?.inject(this)
        // The -1 default matches no branch, so a broadcast without a status, like any status not
        // listed, does nothing.
        when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, -1)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                // From Android 13 the typed getParcelableExtra is used; older versions need the
                // deprecated untyped one.
                val confirmIntentExtra =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                        Intent.EXTRA_INTENT,
                        Intent::class.java
                    ) else @Suppress("DEPRECATION") intent.getParcelableExtra<Intent>(
                        Intent.EXTRA_INTENT
                    )

                // Without the system's confirmation intent there is nothing to show, so the
                // broadcast is dropped.
                val confirmIntent = confirmIntentExtra ?: return
                // NEW_TASK is needed because the activity is started from outside an activity
                // context.
                confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val launchIntent = PendingIntent.getActivity(context, 0, confirmIntent, getStandardFlagsForPendingIntent())
                notificationHelper?.sendNotification(
                    NotificationModel(
                        title = R.string.auto_update_notification_title.toTextData(),
                        message = R.string.auto_update_notification_need_action.toTextData(),
                        onClickNotification = launchIntent
                    )
                )
            }

            PackageInstaller.STATUS_SUCCESS -> {
                val launchIntent = PendingIntent.getActivity(
                    context,
                    0,
                    Intent(context, MainActivity::class.java).apply {
                        // CLEAR_TOP removes any activities above an existing MainActivity in its
                        // task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    },
                    getStandardFlagsForPendingIntent()
                )
                notificationHelper?.sendNotification(
                    NotificationModel(
                        title = R.string.auto_update_success_notification_title.toTextData(),
                        onClickNotification = launchIntent
                    )
                )
            }

            PackageInstaller.STATUS_FAILURE -> {
                // Todo обработать потом ошибку?
                Timber.e("PackageInstaller.STATUS_FAILURE in ResultApkInstallReceiver")
            }

        }
    }
}
