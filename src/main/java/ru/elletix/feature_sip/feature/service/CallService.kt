/*
 * Foreground service for the duration of a call. AudioCallManager starts it through start once a
 * call is placed or answered, and stops it through stop in endCall. On each start it builds the
 * ongoing notification, outgoing or incoming, and promotes itself to the foreground with
 * phone-call and microphone types. It stops itself if it cannot. It is never bound.
 */
package ru.elletix.feature_sip.feature.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.elletix.feature_sip.R
import ru.elletix.feature_sip.feature.di.SipComponent
import ru.elletix.feature_sip.utils.SipNotificationHelper
import ru.melsarel.brs2.utils.toTextData
import timber.log.Timber

/**
 * Keeps the app in the foreground (phone call and microphone) while a call to the bank lasts,
 * showing the ongoing call notification with its hang-up action.
 */
class CallService : Service() {

    @set:Inject
    lateinit var sipNotificationHelper: SipNotificationHelper

    override fun onCreate() {
        super.onCreate()
        SipComponent.getSipComponent()?.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without the component there is no call to keep alive.
        if (!::sipNotificationHelper.isInitialized) {
            stopSelf()
            return START_NOT_STICKY
        }
        // A missing intent or extra counts as incoming, which gives the call_from_bank text.
        val isOutgoing = intent?.getBooleanExtra(EXTRA_IS_OUTGOING, false) ?: false
        sipNotificationHelper.createOngoingCallNotification(
            text = (if (isOutgoing) R.string.call_to_bank else R.string.call_from_bank).toTextData(),
            isOngoingCall = true,
            isOutgoingCall = isOutgoing
        )
        // The builder is filled by createOngoingCallNotification just above; without it there is
        // no notification to show in the foreground.
        val builder = sipNotificationHelper.ongoingCallNotificationBuilder
        if (builder == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        try {
            ServiceCompat.startForeground(
                this,
                sipNotificationHelper.ongoingCallNotificationId,
                builder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            )
        } catch (e: Exception) {
            // e.g. the microphone permission was withdrawn; the call goes on without the service.
            Timber.e(e)
            stopSelf()
        }
        // Not sticky: after the process is killed the system does not restart the service, because
        // the call would already be gone.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        if (::sipNotificationHelper.isInitialized) {
            sipNotificationHelper.cancelOngoingCallNotification()
        }
        // Removes the foreground notification together with the service.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_IS_OUTGOING = "is_outgoing"

        /**
         * Called by AudioCallManager right after a call starts or is answered.
         */
        fun start(context: Context, isOutgoing: Boolean) {
            val intent = Intent(context, CallService::class.java)
                .putExtra(EXTRA_IS_OUTGOING, isOutgoing)
            try {
                ContextCompat.startForegroundService(context, intent)
            } catch (e: IllegalStateException) {
                Timber.e(e)
            }
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, CallService::class.java))
        }
    }
}
