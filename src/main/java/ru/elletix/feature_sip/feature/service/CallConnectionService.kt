/*
 * Serves the self-managed telecom account. When the system creates a connection for a call, it
 * returns a CallConnection only while AudioCallManager has an active call, otherwise a failed
 * connection. It also hands the new connection back to the manager so that endCall can close it.
 * Answer, reject, disconnect and abort from system UI go to the manager. If the manager has no
 * call, the connection closes itself.
 */
package ru.elletix.feature_sip.feature.service

import android.os.Build
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.DisconnectCause
import android.telecom.PhoneAccountHandle
import javax.inject.Inject
import ru.elletix.feature_sip.feature.di.SipComponent
import ru.elletix.feature_sip.feature.domain.AudioCallManager
import ru.elletix.feature_sip.feature.domain.MelbevexManager
import ru.elletix.feature_sip.feature.model.CallManagerException
import timber.log.Timber

/**
 * The telecom side of the self-managed phone account: the system asks it for a connection for each
 * call that [TelecomManager] reports, and passes answer, reject and hang-up from the system UI
 * (car, headset, watch) to the call.
 */
class CallConnectionService : ConnectionService() {

    /**
     * Nullable setter injection, because the SIP component may be missing when the system starts
     * this service; then every connection request fails.
     */
    @set:Inject
    var melbevexManager: MelbevexManager? = null

    override fun onCreate() {
        super.onCreate()
        SipComponent.getSipComponent()?.inject(this)
    }

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection = createConnection(request, isIncoming = true)

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection = createConnection(request, isIncoming = false)

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        // The system refused (e.g. an emergency call); the call is shown by notification instead.
        Timber.w("CallConnectionService::onCreateIncomingConnectionFailed")
        melbevexManager?.notificationHelper?.showIncomingCallNotification()
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        Timber.w("CallConnectionService::onCreateOutgoingConnectionFailed")
    }

    private fun createConnection(request: ConnectionRequest?, isIncoming: Boolean): Connection {
        val manager = melbevexManager
        // No call behind the request: the component is gone or the call already ended.
        if (manager == null || !manager.audioCallManager.isCallExists()) {
            // A failed connection tells the system at once that no call exists behind this
            // request.
            return Connection.createFailedConnection(DisconnectCause(DisconnectCause.ERROR))
        }
        return CallConnection(manager).apply {
            // PROPERTY_SELF_MANAGED exists only from API 25.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                connectionProperties = Connection.PROPERTY_SELF_MANAGED
            }
            audioModeIsVoip = true
            setAddress(request?.address, android.telecom.TelecomManager.PRESENTATION_ALLOWED)
            // An incoming connection starts ringing and an outgoing one starts dialing;
            // answerIncomingCall or onCallConnected later call setActive.
            if (isIncoming) setRinging() else setDialing()
            // The manager now owns this connection and disconnects and destroys it in endCall.
            manager.audioCallManager.connection = this
        }
    }

    private class CallConnection(private val melbevexManager: MelbevexManager) : Connection() {

        /**
         * Read on each use, so every action reaches the manager's current instance.
         */
        private val audioCallManager: AudioCallManager get() = melbevexManager.audioCallManager

        /**
         * For a self-managed account the system asks the app to show its own incoming call UI
         * here.
         */
        override fun onShowIncomingCallUi() {
            melbevexManager.notificationHelper.showIncomingCallNotification()
        }

        override fun onAnswer() {
            try {
                audioCallManager.answerIncomingCall()
            } catch (e: CallManagerException) {
                Timber.e(e)
                destroyIfLeft()
            }
        }

        override fun onReject() {
            try {
                audioCallManager.declineIncomingCall()
            } catch (e: CallManagerException) {
                Timber.e(e)
                destroyIfLeft()
            }
        }

        override fun onDisconnect() {
            try {
                audioCallManager.hangupOngoingCall()
            } catch (e: CallManagerException) {
                Timber.e(e)
                destroyIfLeft()
            }
        }

        /**
         * An abort is handled the same way as a hang-up.
         */
        override fun onAbort() = onDisconnect()

        /** The call was already gone, so nothing else closes this connection. */
        private fun destroyIfLeft() {
            setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
            destroy()
        }
    }
}
