/*
 * Shows, updates and removes the status-bar notifications for SIP calls: an incoming call with
 * answer and decline actions, an ongoing call with a hang-up action, and a missed call.
 * Notifications go through NotificationHelper, and the returned ids are kept in fields where 0
 * means none is shown, so cancel and update act on the notification last created. An incoming call
 * also takes a partial wake lock, released when that notification is cancelled or after one
 * minute. Taps open SipActivity with extras naming the state to show, while decline and hang-up
 * send broadcasts.
 */
package ru.elletix.feature_sip.utils

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.elletix.core_notifications.api.NotificationHelper
import ru.elletix.core_notifications.feature.model.ActionReplies
import ru.elletix.core_notifications.feature.model.NotificationModel
import ru.elletix.core_notifications.feature.model.TypeNotifications
import ru.elletix.feature_sip.R
import ru.elletix.feature_sip.feature.model.ui.utils.CallState
import ru.elletix.feature_sip.feature.ui.SipActivity
import ru.melsarel.brs2.utils.getStandardFlagsForPendingIntent
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

/**
 * Помощник Push-уведомлений в ходе работы SIP
 */
class SipNotificationHelper @Inject constructor(
    private val context: Context,
    private val notificationHelper: NotificationHelper
) {
    /**
     * Either value may be null; every use checks for null, so wake-lock handling is then skipped.
     */
    private val pm: PowerManager? = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
    private val notificationWakelock: PowerManager.WakeLock? = pm?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "RSB:WakeLock")
    private var incomingCallNotificationId = INVALID_NOTIFICATION_ID
    /**
     * Readable outside but written only here. updateOngoingNotification does nothing while this is
     * INVALID_NOTIFICATION_ID, so createOngoingCallNotification must come before any update.
     */
    var ongoingCallNotificationId = INVALID_NOTIFICATION_ID
        private set
    /**
     * Holds the second element of the pair from sendNotificationForSip. It is replaced on each
     * createOngoingCallNotification and not cleared on cancel.
     */
    var ongoingCallNotificationBuilder: NotificationCompat.Builder? = null
        private set

    companion object {
        private const val INVALID_NOTIFICATION_ID = 0
    }

    /**
     * The colour span covers the whole text and is applied only on Android 7.1 (N_MR1) and later;
     * older versions get the label uncoloured.
     */
    private fun getActionText(@StringRes stringRes: Int, @ColorRes colorRes: Int): Spannable {
        val spannable = SpannableString(context.getText(stringRes))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        colorRes
                    )
                ), 0, spannable.length, 0
            )
        }
        return spannable
    }

    /**
     * Удаляем оповещение о входящем вызове в панели уведомлений
     */
    fun cancelIncomingCallNotification() {
        // Release is guarded by isHeld because the timed acquire may already have expired.
        // Failures are logged, so the notification is still deleted.
        try {
            if (notificationWakelock != null) {
                if (notificationWakelock.isHeld) {
                    notificationWakelock.release()
                }
            }
        } catch (throwable: Exception) {
            Timber.e(throwable)
        }
        notificationHelper.deleteNotification(incomingCallNotificationId)
        incomingCallNotificationId = INVALID_NOTIFICATION_ID
        Timber.d("SipNotificationHelper::cancelIncomingCallNotification id: $incomingCallNotificationId")
    }

    /**
     * Удаляем оповещение о текущем SIP-вызове в панели уведомлений
     */
    fun cancelOngoingCallNotification() {
        notificationHelper.deleteNotification(ongoingCallNotificationId)
        ongoingCallNotificationId = INVALID_NOTIFICATION_ID
        Timber.d("SipNotificationHelper::cancelOngoingCallNotification id: $ongoingCallNotificationId")
    }

    /**
     * Показываем в панели уведомлений инфо о текущем вызове
     * @param text инфо об абоненте
     * @param isOngoingCall признак текущего вызова SIP
     * @param isOutgoingCall признак исходящего вызова SIP
     */
    fun createOngoingCallNotification(
        text: TextData,
        isOngoingCall: Boolean = true,
        isOutgoingCall: Boolean = false
    ) {
        val intent1 = Intent(context, SipActivity::class.java)
        intent1.putExtra("is_ongoing", isOngoingCall)
        intent1.putExtra("is_outgoing", isOutgoingCall)
        intent1.putExtra("is_incoming", false)
        // Request code 0 with SipActivity as target matches the content intent in
        // showIncomingCallNotification. With FLAG_UPDATE_CURRENT the system keeps one
        // PendingIntent for both, and the extras of whichever was built last apply.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent1,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val intent = Intent().setAction(ACTION_HANGUP_ONGOING_CALL)
        // Request code 1 and ACTION_HANGUP_ONGOING_CALL are the same in updateOngoingNotification,
        // so both resolve to one broadcast PendingIntent.
        val hangupIntent =
            PendingIntent.getBroadcast(
                context,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,

                )
        // first is the id stored for later update and cancel. A new call replaces the stored id
        // without deleting the previous notification.
        ongoingCallNotificationId = notificationHelper.sendNotificationForSip(
            NotificationModel(
                title = R.string.app_name_push.toTextData(),
                message = text,
                typeNotifications = TypeNotifications.OngoingCall,
                onClickNotification = pendingIntent,
                actionsReplies = listOf(
                    ActionReplies(
                        hangupIntent,
                        R.drawable.ic_baseline_call_end_24,
                        getActionText(
                            R.string.hangup,
                            android.R.color.holo_red_light
                        ).toTextData()
                    )
                )
            )
        ).apply {
            ongoingCallNotificationBuilder = second
        }.first


        Timber.d("SipNotificationHelper::showOngoingCallNotification id: $ongoingCallNotificationId")
    }

    /**
     * Показываем в панели уведомлений инфо о входящем вызове
     */
    fun showIncomingCallNotification() {
        try {
            if (notificationWakelock != null) {
                // The one-minute timeout ends the wake lock even if cancelIncomingCallNotification
                // is never called.
                notificationWakelock.acquire(60 * 1000L /*1 минута*/)
            }
        } catch (throwable: Exception) {
            Timber.e(throwable)
        }
        val intent = Intent(context, SipActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // The same intent object serves both PendingIntents. The answer intent below also adds
        // ACTION_ANSWER_INCOMING_CALL, so SipActivity can tell an answer tap from a plain tap.
        val contentPendingIntent = PendingIntent.getActivity(
            context, 0,
            intent.apply { putExtra("is_incoming", true) },
            getStandardFlagsForPendingIntent()
        )
        // TaskStackBuilder builds the back stack from SipActivity's declared parent, so Back after
        // answering leads there. Request code 1 keeps it apart from the content intent with code
        // 0.
        val answerPendingIntent = TaskStackBuilder.create(context).run {
            intent.putExtra("is_incoming", true)
            intent.putExtra(ACTION_ANSWER_INCOMING_CALL, true)
            addNextIntentWithParentStack(intent)

            getPendingIntent(
                1,
                PendingIntent.FLAG_UPDATE_CURRENT or getStandardFlagsForPendingIntent()
            )
        }
        // Decline is a broadcast, so it can be handled without bringing up the call screen.
        val declineIntent = Intent().setAction(ACTION_DECLINE_INCOMING_CALL)
        val declinePendingIntent = PendingIntent.getBroadcast(
            context,
            2,
            declineIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        incomingCallNotificationId = notificationHelper.sendNotificationForSip(
            NotificationModel(
                title = R.string.app_name_push.toTextData(),
                message = R.string.incoming_call.toTextData(),
                typeNotifications = TypeNotifications.IncomingCall,
                onClickNotification = contentPendingIntent,
                actionsReplies = listOf(
                    ActionReplies(
                        answerPendingIntent,
                        R.drawable.ic_baseline_call_24,
                        getActionText(
                            R.string.answer,
                            android.R.color.holo_green_light
                        ).toTextData()
                    ),
                    ActionReplies(
                        declinePendingIntent,
                        R.drawable.ic_baseline_call_end_24,
                        getActionText(
                            R.string.claim_decline,
                            android.R.color.holo_red_light
                        ).toTextData()
                    )
                )
            )
        ).first
        Timber.d("SipNotificationHelper::showIncomingCallNotification id: $incomingCallNotificationId")
    }

    /**
     * Показываем в панели уведомлений, что был пропущен вызов
     */
    fun showMissedCall() {
        // This uses the generic sendNotification path, and the id is only logged, so this class
        // cannot later cancel the missed-call notification.
        val notId = notificationHelper.sendNotification(
            title = R.string.app_name_push.toTextData(),
            message = R.string.missing_call.toTextData()
        )
        Timber.d("SipNotificationHelper::showMissedCall id: $notId")
    }

    /**
     * Обновляем в панели уведомлений состояние текущего звонка
     * @param userName инфо об абоненте
     * @param callState объект состояния абонента SIP
     * @param isOnHold признак удержания
     */
    fun updateOngoingNotification(userName: String?, callState: CallState, isOnHold: Boolean) {
        // Prepare hangup intent
        val interHangupIntent = Intent().setAction(ACTION_HANGUP_ONGOING_CALL)
        val hangupPendingIntent =
            PendingIntent.getBroadcast(
                context,
                1,
                interHangupIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // Before create or after cancel the id is 0, so nothing is posted. The status suffix is
        // chosen as RECONNECTING first, then hold, then in progress. For example, userName
        // "Operator" on hold gives "Operator - " followed by the call_on_hold string. A null
        // userName prints as "null" through %s.
        if (ongoingCallNotificationId != INVALID_NOTIFICATION_ID) {
            // Update notification for ongoing call
            val statusTemplate: String = if (callState == CallState.RECONNECTING) {
                "%s - $callState"
            } else if (isOnHold) {
                "%s - ${context.getString(R.string.call_on_hold)}"
            } else {
                "%s - ${context.getString(R.string.call_in_progress)}"
            }
            notificationHelper.updateNotificationForOngoingSip(
                ongoingCallNotificationId,
                String.format(statusTemplate, userName).toTextData()
            )
            Timber.d("SipNotificationHelper::updateOngoingNotification id: $ongoingCallNotificationId")
        }
    }
}
