/*
 * Runs the screen state for a SIP voice call: it collects mute, audio device, call duration and
 * call state flows into one SipUiModel state flow, and sends one-shot UI events (dialogs, toasts,
 * the sound source picker, finish) through a separate flow. Outgoing calls go through the auth
 * service: onCreateWithCall starts a login, this object's AuthServiceListener callbacks receive
 * the result, and onLoginSuccess creates the call. Login failure and call disconnect show a
 * description first and call exit after a delay; exit disconnects the manager and finishes the
 * screen.
 */
package ru.elletix.feature_sip.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melbevex.sdk.client.LoginError
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.elletix.feature_sip.R
import ru.elletix.feature_sip.feature.domain.ManagingActiveCall
import ru.elletix.feature_sip.feature.domain.SipRepository
import ru.elletix.feature_sip.feature.domain.MelbevexManager
import ru.elletix.feature_sip.feature.model.CallManagerException
import ru.elletix.feature_sip.feature.model.response.AuthServiceListener
import ru.elletix.feature_sip.feature.model.ui.SipUiModel
import ru.elletix.feature_sip.feature.model.ui.UiEvents
import ru.elletix.feature_sip.feature.model.ui.utils.CallState
import ru.elletix.feature_sip.feature.model.ui.utils.toAudioDeviceUI
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import timber.log.Timber

class SipViewModel @Inject constructor(
    private val managingActiveCall: ManagingActiveCall,
    private val repository: SipRepository,
    private val melbevexManager: MelbevexManager
) : ViewModel(),
    AuthServiceListener {

    private val _uiState = MutableStateFlow(SipUiModel.default)
    /**
     * Holds only the latest event; each send replaces the value with a new EventData wrapper.
     */
    private val _eventsState: MutableStateFlow<EventData<UiEvents>> =
        MutableStateFlow(EventData(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()

    val uiState: StateFlow<SipUiModel> get() = _uiState.asStateFlow()

    /**
     * A getter, so the manager is read from melbevexManager on every access rather than stored.
     */
    private val audioCallManager get() = melbevexManager.audioCallManager

    private val state: SipUiModel
        get() = _uiState.value

    init {
        with(viewModelScope) {
            launch {
                audioCallManager.muted.collect { isMuted ->
                    updateUiState { it.copy(isMicEnable = !isMuted) }
                }
            }
            launch {
                managingActiveCall.deviceActive.collect { device ->
                    updateUiState { it.copy(soundSource = device.toAudioDeviceUI()) }
                }
            }
            launch {
                audioCallManager.callDuration.collect { duration ->
                    val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                    sdf.timeZone = TimeZone.getTimeZone("UTC") // UTC гарантирует чистое время
                    val time = sdf.format(Date(duration.toLong()))
                    // The timer shares descriptionState with the call-state collector below, so
                    // whichever emits last sets the text.
                    updateDescriptionState(time.removePrefix("00:").toTextData())
                }
            }
            launch {
                audioCallManager.callState.collect { state ->
                    updateDescriptionState(state.description)
                    // The call counts as active only while the state is CONNECTED; every other
                    // state clears it.
                    updateUiState { it.setActiveCall(state == CallState.CONNECTED) }
                }
            }
            // These are plain callbacks registered once when the ViewModel is created, not
            // coroutines.
            audioCallManager.setOnCallConnect {
                updateUiState(::enableCallState)
            }

            // The disconnect reason stays visible for 2 seconds before exit. The delay runs in
            // viewModelScope, so it is cancelled if the ViewModel is cleared first.
            audioCallManager.setOnCallDisconnect { _, reason ->
                updateUiState { disableCallWithDescription(reason, it) }
                this.launch {
                    delay(2000)
                    exit()
                }
            }
        }
    }

    private fun disableCallWithDescription(
        data: TextData,
        state: SipUiModel
    ) = state.disableCall().copy(descriptionState = data)

    private fun enableCallState(state: SipUiModel) = state.enableCall()


    private fun failed(
        logMessage: String = "",
        userMessage: TextData = TextData.set(R.string.failure_try_action_later)
    ) {
        Timber.e(logMessage)
        sendDialogError(userMessage)
    }

    private fun sendDialogError(msg: TextData) {
        sendEvent(UiEvents.Dialog(DialogData.get(msg).setErrorTitle()))
    }

    private fun sendDialogInfo(msg: TextData) {
        sendEvent(UiEvents.Dialog(DialogData.get(msg)))
    }

    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    private fun sendToast(msg: TextData) {
        sendEvent(UiEvents.Toast(msg))
    }

    internal fun updateDescriptionState(description: TextData) {
        updateUiState {
            it.copy(descriptionState = description)
        }
    }

    /**
     * Reads the current value, applies the transform, then writes the result through the value
     * overload below.
     */
    private fun updateUiState(newState: (SipUiModel) -> SipUiModel) {
        updateUiState(newState(_uiState.value))
    }

    private fun updateUiState(newState: SipUiModel) {
        _uiState.set(newState)
    }


    override fun onAlreadyLoggedIn(login: String) {
        super.onAlreadyLoggedIn(login)
    }

    override fun onCleared() {
        managingActiveCall.onCleared()
        super.onCleared()
    }

    /**
     * A new login is started only when the closed connection reports needLogin.
     */
    override fun onConnectionClosed(needLogin: Boolean) {
        if (needLogin) {
            melbevexManager.getAuthService(this).login()
        }
    }

    override fun onConnectionFailed(error: LoginError) {
        super.onConnectionFailed(error)
    }

    /**
     * Ongoing or incoming takes priority: the call is shown enabled with the "from bank" text and
     * no login is made. Only an outgoing call logs in. If all three flags are false, the screen
     * exits.
     */
    fun onCreateWithCall(isOngoing: Boolean, isOutgoing: Boolean, isIncoming: Boolean) {
        if (isOngoing || isIncoming) {
            updateUiState {
                it.enableCall()
                    .copy(descriptionCall = R.string.call_from_bank.toTextData())
            }
            return
        }
        if (isOutgoing) {
            // The catch covers only the synchronous state update and the launch call. Errors
            // inside the launched coroutine do not reach it.
            try {
                updateUiState { it.copy(descriptionCall = R.string.call_to_bank.toTextData()) }
                viewModelScope.launch {
                    // With no call state a full login is made; otherwise the existing token is
                    // reused.
                    if (audioCallManager.callState.value == CallState.NONE) {
                        melbevexManager.getAuthService(this@SipViewModel).login()
                    } else {
                        melbevexManager.getAuthService(this@SipViewModel).loginWithToken()
                    }
                }
            } catch (e: CallManagerException) {
                Timber.e("OngoingCallViewModel::onCreateWithCall ${e.message}")
                updateDescriptionState(e.message.toTextDataFromNull())
                // A non-blank message stays on screen; exit is called only when there is no text
                // to show.
                if (e.message.isNullOrBlank()) {
                    exit()
                }
            }
        } else {
            exit()
        }
    }

    /**
     * The failure text stays visible for 3 seconds before exit.
     */
    override fun onLoginFailed(error: LoginError) {
        super.onLoginFailed(error)
        viewModelScope.launch {
            updateDescriptionState(R.string.call_state_failed.toTextData())
            delay(3000)
            exit()
        }
    }

    override fun onLoginSuccess(displayName: String) {
        super.onLoginSuccess(displayName)
        viewModelScope.launch {
            try {
                // A null client id is passed as -1. Any exception finishes the screen through
                // FinishActivity alone, without the disconnect that exit performs.
                audioCallManager.createOutgoingCall(repository.getClientId() ?: -1)
            } catch (e: Exception) {
                Timber.e(e)
                sendEvent(UiEvents.FinishActivity)
            }
        }
    }

    override fun onLogout() {
        super.onLogout()
    }

    fun exit() {
        // Disconnect comes before the finish event, so the manager is released even if the screen
        // is already closing.
        melbevexManager.disconnect()
        sendEvent(UiEvents.FinishActivity)
    }

    fun hangup() {
        try {
            // If hanging up fails, the screen exits directly instead of waiting for the disconnect
            // callback.
            audioCallManager.hangupOngoingCall()
        } catch (e: CallManagerException) {
            Timber.e("OngoingCallViewModel::hangup ${e.message}")
            exit()
        }
    }

    fun microphoneClick() {
        try {
            // isMicEnable is not changed here; it follows the muted flow collected in init. A
            // failure is only logged.
            audioCallManager.muteOngoingCall()
        } catch (e: CallManagerException) {
            Timber.e("OngoingCallViewModel::mute ${e.message}")
        }
    }

    /**
     * Builds the picker from the available devices, where each map key is a device and its value
     * marks it as selected. Picking an item converts it back and passes it to selectAudioDevice.
     * The new source then reaches the UI through the deviceActive collector.
     */
    fun soundSourceClick() {
        sendEvent(
            UiEvents.SelectSoundSource(
                SelectorBottomSheet()
                    .setTitle(R.string.sound_source.toTextData())
                    .addItems(
                        managingActiveCall.getAvailableAudioDevices()
                            .map {
                                // The selected flag is copied onto the converted UI device so the
                                // next mapping can show it as checked.
                                it.key.toAudioDeviceUI().also { device -> device.isSelected = it.value }
                            }
                            .map {
                                ItemForSelectorBS.TextChecked(
                                    title = it.title,
                                    isChecked = it.isSelected,
                                    iconDescription = it.image,
                                    clickListener = { managingActiveCall.selectAudioDevice(it.toAudioDeviceMelbevex()) }
                                )
                            }
                    )
            )
        )
    }
}
