/*
 * Keeps at most one call in activeCall and drives it through its life. It places outgoing calls,
 * accepts or rejects incoming ones, and turns SDK call callbacks into CallState, duration and mute
 * flows. Every path that ends a call funnels into endCall, which clears the call and its timer,
 * closes the telecom connection, cancels notifications, stops CallService and then fires
 * onCallDisconnect. CallConnectionService writes connection and calls the answer, decline and
 * hang-up methods. setClientIncomingCallListener must run before createOutgoingCall, because that
 * call needs the stored client.
 */
package ru.elletix.feature_sip.feature.domain

import android.content.Context
import android.os.SystemClock
import android.telecom.Connection
import android.telecom.DisconnectCause
import com.melbevex.sdk.call.CallException
import com.melbevex.sdk.call.ICall
import com.melbevex.sdk.call.ICallListener
import com.melbevex.sdk.client.IClient
import com.melbevex.sdk.client.IClientIncomingCallListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.elletix.feature_sip.R
import ru.elletix.feature_sip.feature.model.CallManagerException
import ru.elletix.feature_sip.feature.model.ui.utils.CallState
import ru.elletix.feature_sip.feature.service.CallService
import ru.elletix.feature_sip.feature.service.TelecomManager
import ru.elletix.feature_sip.utils.CALL_DESTINATION
import ru.elletix.feature_sip.utils.HEADER_CLIENT_ID
import ru.elletix.feature_sip.utils.TIMER_DELAY_MS
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import timber.log.Timber

/**
 * The one call at a time: places the outgoing call, takes the incoming one, and reports its state,
 * duration and mute to the screens. The system side (telecom connection, foreground service,
 * notifications) follows the call.
 */
class AudioCallManager(
    private val context: Context,
    private val melbevexManager: MelbevexManager,
    private val telecomManager: TelecomManager
) : IClientIncomingCallListener, ICallListener {

    /**
     * Set only by setClientIncomingCallListener; until then createOutgoingCall throws
     * call_state_failed.
     */
    private var client: IClient? = null
    private var activeCall: ICall? = null
    /**
     * Together with the state it decides whether a call can be answered and whether its end counts
     * as missed.
     */
    private var isIncoming = false

    /**
     * The telecom connection of the active call, set by CallConnectionService once the system
     * creates it.
     */
    var connection: Connection? = null

    /**
     * Used only for the duration timer; each timer job is cancelled in endCall or when the timer
     * restarts.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private var timerJob: Job? = null

    private val _callState = MutableStateFlow(CallState.NONE)
    val callState: StateFlow<CallState> = _callState.asStateFlow()

    private val _muted = MutableStateFlow(false)
    val muted: StateFlow<Boolean> = _muted.asStateFlow()

    /** Milliseconds since the call was connected. */
    private val _callDuration = MutableStateFlow(0L)
    val callDuration: StateFlow<Long> = _callDuration.asStateFlow()

    var onCallAnswer: (() -> Unit)? = null
    /**
     * Receives the ended call and the reason text, after all state has been reset.
     */
    var onCallDisconnect: ((ICall?, TextData) -> Unit)? = null
    private var onCallConnect: (() -> Unit)? = null

    fun setOnCallConnect(block: () -> Unit) {
        onCallConnect = block
    }

    /**
     * The var onCallDisconnect already generates a JVM setter with this signature, so this method
     * needs another JVM name. onCallConnect is private and has no such setter, so its setter needs
     * no rename.
     */
    @JvmName("assignOnCallDisconnect")
    fun setOnCallDisconnect(block: (ICall?, TextData) -> Unit) {
        onCallDisconnect = block
    }

    fun setClientIncomingCallListener(client: IClient) {
        this.client = client
        client.setClientIncomingCallListener(this)
    }

    fun isCallExists(): Boolean = activeCall != null

    /**
     * A second incoming call while one is active is rejected at once.
     */
    override fun onIncomingCall(call: ICall, video: Boolean, headers: MutableMap<String, String>?) {
        if (activeCall != null) {
            try {
                // The second call gets no listener and never touches activeCall or the state.
                call.reject(null)
            } catch (e: CallException) {
                Timber.e(e)
            }
            return
        }
        activeCall = call
        isIncoming = true
        call.addCallListener(this)
        _callState.value = CallState.INCOMING
        // With the telecom service the notification comes from the connection's incoming call UI.
        if (!telecomManager.addIncomingCall()) {
            melbevexManager.notificationHelper.showIncomingCallNotification()
        }
    }

    @Throws(CallManagerException::class)
    fun createOutgoingCall(clientId: Long) {
        if (activeCall != null) throw CallManagerException(R.string.call_already_exists.toTextData())
        val client = client ?: throw CallManagerException(R.string.call_state_failed.toTextData())
        val call = client.call(CALL_DESTINATION, mapOf(HEADER_CLIENT_ID to clientId.toString()))
            ?: throw CallManagerException(R.string.call_state_failed.toTextData())
        activeCall = call
        isIncoming = false
        call.addCallListener(this)
        _callState.value = CallState.OUTGOING
        try {
            call.start()
        } catch (e: CallException) {
            // endCall clears activeCall before the rethrow, so the caller can retry right away.
            endCall(call, CallState.FAILED, R.string.call_state_failed.toTextData(), false)
            throw CallManagerException(R.string.call_state_failed.toTextData())
        }
        // The system telecom placement and the foreground service start only after the SDK call
        // has started; the Boolean result is not checked.
        telecomManager.placeOutgoingCall(CALL_DESTINATION)
        CallService.start(context, isOutgoing = true)
    }

    @Throws(CallManagerException::class)
    fun answerIncomingCall() {
        // Only an incoming call still in INCOMING can be answered. An outgoing call, or an
        // incoming one already CONNECTING, throws call_not_exists.
        val call = activeCall?.takeIf { isIncoming && _callState.value == CallState.INCOMING }
            ?: throw CallManagerException(R.string.call_not_exists.toTextData())
        melbevexManager.notificationHelper.cancelIncomingCallNotification()
        try {
            call.answer(null)
        } catch (e: CallException) {
            endCall(call, CallState.FAILED, R.string.call_state_failed.toTextData(), false)
            throw CallManagerException(R.string.call_state_failed.toTextData())
        }
        // Stays CONNECTING until onCallConnected sets CONNECTED and starts the timer.
        _callState.value = CallState.CONNECTING
        connection?.setActive()
        CallService.start(context, isOutgoing = false)
        onCallAnswer?.invoke()
    }

    @Throws(CallManagerException::class)
    fun declineIncomingCall() {
        val call = activeCall ?: throw CallManagerException(R.string.call_not_exists.toTextData())
        try {
            call.reject(null)
        } catch (e: CallException) {
            Timber.e(e)
        }
        endCall(call, CallState.DISCONNECTED, R.string.call_state_disconnected.toTextData(), false)
    }

    @Throws(CallManagerException::class)
    fun hangupOngoingCall() {
        val call = activeCall ?: throw CallManagerException(R.string.call_not_exists.toTextData())
        call.hangup(null)
        // Runs only if hangup returns normally; a CallException from hangup propagates and leaves
        // the call active.
        endCall(call, CallState.DISCONNECTED, R.string.call_state_disconnected.toTextData(), false)
    }

    @Throws(CallManagerException::class)
    fun muteOngoingCall() {
        val call = activeCall ?: throw CallManagerException(R.string.call_not_exists.toTextData())
        // Toggles the flag. From unmuted, mute becomes true and sendAudio(false) stops the
        // outgoing audio.
        val mute = !_muted.value
        call.sendAudio(!mute)
        _muted.value = mute
    }

    override fun onCallConnected(call: ICall, headers: MutableMap<String, String>?) {
        // Callbacks for a call that is no longer active, such as one already ended locally, are
        // ignored.
        if (call !== activeCall) return
        _callState.value = CallState.CONNECTED
        connection?.setActive()
        startTimer()
        onCallConnect?.invoke()
    }

    override fun onCallRinging(call: ICall, headers: MutableMap<String, String>?) {
        if (call === activeCall) _callState.value = CallState.RINGING
    }

    override fun onCallReconnecting(call: ICall) {
        if (call !== activeCall) return
        _callState.value = CallState.RECONNECTING
        melbevexManager.notificationHelper.updateOngoingNotification(null, CallState.RECONNECTING, false)
    }

    override fun onCallReconnected(call: ICall) {
        if (call !== activeCall) return
        _callState.value = CallState.CONNECTED
        melbevexManager.notificationHelper.updateOngoingNotification(null, CallState.CONNECTED, false)
    }

    /**
     * An incoming call that ends before it was answered is reported as missed.
     */
    override fun onCallDisconnected(call: ICall, headers: MutableMap<String, String>?, answeredElsewhere: Boolean) {
        // A caller hanging up while the call still rings here gives missed = true. If the call was
        // answered on another device, missed is false.
        val missed = isIncoming && _callState.value == CallState.INCOMING && !answeredElsewhere
        endCall(call, CallState.DISCONNECTED, R.string.call_state_disconnected.toTextData(), missed)
    }

    override fun onCallFailed(call: ICall, code: Int, description: String?, headers: MutableMap<String, String>?) {
        // Failure has no answered-elsewhere flag, so any failure while still INCOMING counts as
        // missed.
        val missed = isIncoming && _callState.value == CallState.INCOMING
        // The SDK's description is shown when present; otherwise the generic failure text is used.
        endCall(call, CallState.FAILED, description?.toTextData() ?: R.string.call_state_failed.toTextData(), missed)
    }

    private fun startTimer() {
        // Cancelling first keeps two timers from running if a connect arrives again.
        timerJob?.cancel()
        // elapsedRealtime is monotonic, so a wall-clock change does not affect the duration. If
        // start was 10_000 and now is 13_500, the flow shows 3_500 ms, refreshed every
        // TIMER_DELAY_MS.
        val start = SystemClock.elapsedRealtime()
        timerJob = scope.launch {
            while (isActive) {
                _callDuration.value = SystemClock.elapsedRealtime() - start
                delay(TIMER_DELAY_MS)
            }
        }
    }

    /**
     * Ends the given call once: later reports for a call that is no longer active are ignored.
     */
    private fun endCall(call: ICall, state: CallState, reason: TextData, missed: Boolean) {
        if (call !== activeCall) return
        call.removeCallListener(this)
        // Cleared before any callback, so isCallExists is already false when the connection, the
        // service or the listener react.
        activeCall = null
        timerJob?.cancel()
        timerJob = null
        _callDuration.value = 0L
        _muted.value = false
        _callState.value = state
        connection?.let {
            // A failed call is reported to the system as ERROR; every other end is reported as
            // LOCAL.
            it.setDisconnected(
                DisconnectCause(if (state == CallState.FAILED) DisconnectCause.ERROR else DisconnectCause.LOCAL)
            )
            it.destroy()
        }
        connection = null
        with(melbevexManager.notificationHelper) {
            cancelIncomingCallNotification()
            if (missed) showMissedCall()
        }
        CallService.stop(context)
        // Invoked last, so listeners see CallState, duration and mute already reset.
        onCallDisconnect?.invoke(call, reason)
    }
}
