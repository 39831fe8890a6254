/*
 * Drives one outgoing SIP call from a dialog. When the view is created, the presenter registers
 * itself as the DalnoriaAPI callback, resets mute and speakerphone, and asks the library to
 * connect to the server. The call then moves forward through callbacks: onConnectedToServer places
 * the call and keeps it in call, onCallConnected starts the timer, and the failure and disconnect
 * callbacks put the view into its failed or disconnecting states. Mute and speakerphone are read
 * and written on the system AudioManager through the shared context field.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.contacts

import android.content.Context

import com.dalnoria.AudioDeviceException
import com.dalnoria.Call
import com.dalnoria.CallTerminatedException
import com.dalnoria.MissingPermissionException
import com.dalnoria.NotConnectedToServerException
import com.dalnoria.PhoneAPI
import com.dalnoria.dalnoria.DalnoriaAPI
import com.dalnoria.dalnoria.DalnoriaAPICallback

import org.jetbrains.anko.audioManager

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.R

import timber.log.Timber

/**
 * Presenter for the SIP call dialog; it is also the DalnoriaAPI callback, so call events arrive
 * here once initSip has registered it.
 */
class SipPresenter : BasePresenter<SipDialogView>(), DalnoriaAPICallback {

    /**
     * Set from the view in onViewCreate; reading this lateinit field before then throws, which is
     * why onViewDestroy checks isInitialized.
     */
    private lateinit var context: Context
    /**
     * Set only after start and attachMedia both succeed in onConnectedToServer; doDisconnect sets
     * it back to null, so a second disconnect skips the call and only closes the server
     * connection.
     */
    private var call: Call? = null

    override fun onViewCreate(view: SipDialogView) {
        super.onViewCreate(view)

        try {
            // Assigned before initSip, so the AudioDeviceException handler below can read
            // resources through it.
            context = view.getAppContext()
            initSip(view.getAppContext())
            // Only begins connecting; the call itself is placed later, in onConnectedToServer.
            createSipCall()
        } catch (ex: MissingPermissionException) {
            Timber.e(ex, "... initSip MissingPermissionException ${ex.message}")
            showErrorMessage("Отсутствуют права доступа")
        } catch (ex: AudioDeviceException) {
            Timber.e(ex, "... initSip AudioDeviceException ${ex.message}")
            val message = context.resources.getString(R.string.audio_device_error)
            showErrorMessage(message)
        }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        view?.stopTimer()
        // Ends any active call and the server connection, turns mute and speakerphone back off,
        // and unregisters this presenter so callbacks stop reaching it once the view is gone.
        // Before onViewCreate (permission not granted) there is no call and no context yet.
        if (this::context.isInitialized) {
            doDisconnect()
            turnMuteOff()
            turnSpeakerphoneOff()
        }
        DalnoriaAPI.instance().setCallback(null)
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        view?.stopTimer()
        view?.exit()
    }

    fun createSipCall() {
        // Resets the audio to earpiece and live microphone before connecting, so settings from an
        // earlier call are not carried over; each reset also redraws the matching button.
        turnSpeakerphoneOff()
        turnMuteOff()

        PhoneAPI.instance().disableAgc()
        // The outcome arrives through the callbacks below: onConnectedToServer on success, or
        // onConnectionFailed or onAuthFailed otherwise.
        DalnoriaAPI.instance().connect()

        view?.setStateConnecting()
    }

    fun cancelCall() {
        doDisconnect()
    }

    fun toggleMuteState() {
        try {
            // Inverts the current system mute; the finally block redraws from the AudioManager's
            // value, so the view matches the real state even if the write throws.
            context.audioManager.isMicrophoneMute = !context.audioManager.isMicrophoneMute
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            updateMuteState()
        }
    }

    fun toggleSpeakerphoneState() {
        try {
            // Same pattern as toggleMuteState, applied to the speakerphone.
            context.audioManager.isSpeakerphoneOn = !context.audioManager.isSpeakerphoneOn
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            updateSpeakerphoneState()
        }
    }

    private fun updateMuteState() {
        if (context.audioManager.isMicrophoneMute)
            view?.showMuteIsOn()
        else
            view?.showMuteIsOff()
    }

    private fun updateSpeakerphoneState() {
        if (context.audioManager.isSpeakerphoneOn)
            view?.showSpeakerphoneIsOn()
        else
            view?.showSpeakerphoneIsOff()
    }

    private fun turnMuteOff() {
        try {
            context.audioManager.isMicrophoneMute = false
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            updateMuteState()
        }
    }

    private fun turnSpeakerphoneOff() {
        try {
            context.audioManager.isSpeakerphoneOn = false
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            updateSpeakerphoneState()
        }
    }

    private fun setStateFailed() {
        // Runs the view update on handler rather than on the calling thread.
        handler.post {
            view?.stopTimer()
            view?.setStateFailed()
        }
    }

    private fun showErrorMessage(message: String) {
        handler.post {
            view?.stopTimer()
            view?.showErrorMessage(message)
        }
    }

    /* Sip initialization */
    private fun initSip(context: Context) {
        DalnoriaAPI.instance().setAndroidContext(context)
        DalnoriaAPI.instance().setCallback(this)
    }

    /* Disconnect sip */
    private fun doDisconnect() {
        Timber.d("... doDisconnect")

        try {
            // A CallTerminatedException from disconnect is only logged; the finally still clears
            // call either way.
            if (call != null) {
                call?.disconnect()
            }
        } catch (e: CallTerminatedException) {
            Timber.e(e)
        } finally {
            call = null
        }

        // Closes the server connection even when no call exists, as when the call is cancelled
        // while still connecting.
        DalnoriaAPI.instance().disconnect()

        handler.post {
            view?.stopTimer()
            view?.setStateDisconnecting()
        }
    }

    /* Listeners */
    override fun onConnectedToServer() {
        Timber.d("... onConnectedToServer")

        try {
            // The callee id comes from resources; setReplaceFrom gets the client id, or an empty
            // string when the view is gone.
            val callTo = context.resources.getString(R.string.sip_server_id)
            val outCall = DalnoriaAPI.instance().createCall(callTo, false)
            outCall.setReplaceFrom(view?.getClientId() ?: "")

            outCall.start()
            outCall.attachMedia()

            call = outCall
        } catch (ex: NotConnectedToServerException) {
            Timber.e(ex)
            setStateFailed()
        } catch (ex: CallTerminatedException) {
            Timber.e(ex)
            // On this path the server connection is closed directly rather than through
            // doDisconnect, so the view shows the error message instead of the disconnecting
            // state.
            DalnoriaAPI.instance().disconnect()
            showErrorMessage("Звонок прерван")
        }
    }

    override fun onCallFailed(call: Call, code: Int, reason: String) {
        Timber.d("... onCallFailed $reason")
        handler.post {
            setStateFailed()
        }
    }

    override fun onCallDisconnected(call: Call) {
        Timber.d("... onCallDisconnected")
        // Reuses the cancel path, which clears call, closes the server connection and moves the
        // view to disconnecting.
        doDisconnect()
    }

    override fun onConnectionFailed(reason: String) {
        Timber.d("... onConnectionFailed $reason")
        handler.post {
            setStateFailed()
        }
    }

    override fun onConnectionClosed() {
        Timber.d("... onConnectionClosed")
        handler.post {
            view?.stopTimer()
            view?.setStateDisconnecting()
        }
    }

    override fun onAuthFailed() {
        Timber.d("... onAuthFailed")
        handler.post {
            setStateFailed()
        }
    }

    override fun onCallConnected(call: Call) {
        Timber.d("... onCallConnected")
        handler.post {
            // The only place the call timer starts; every failure and disconnect path stops it.
            view?.startTimer()
            view?.setStateCalling()
        }
    }

    /**
     * The remaining events are ignored.
     */
    override fun onAuthOk(displayName: String) {}
    override fun onCallAlerting(call: Call) {}
    override fun onCallRinging(call: Call) {}
    override fun onCallStartAudio(call: Call) {}
    override fun onMessageReceived(call: Call, text: String, headers: Map<String, String>) {}
    override fun onSIPInfoReceived(call: Call, type: String, content: String, body: String, headers: Map<String, String>) {}
    override fun onVoicemail(call: Call) {}
}
