package ru.melsarel.brs2.feature_sign.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_sign.domain.SessionUseCase
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * ViewModel for managing biometric connection functionality.
 * This class handles the user interface state and events related to biometric authentication.
 *
 * @property sessionUseCase Use case for managing user sessions.
 * @property biometricAuthManager Manager for handling biometric authentication.
 * @property navigation Class responsible for managing navigation actions.
 */
class BiometricsConnectViewModel @Inject constructor(
    private val sessionUseCase: SessionUseCase,
    private val biometricAuthManager: BiometricAuthManager,
    private val navigation: SignNavigationDependencies,
) : ViewModel() {

    /** Internal state flow for managing UI state. */
    private val _uiState = MutableStateFlow(false)

    /** Internal state flow for managing event data. */
    private val _eventsState = MutableStateFlow<EventData<UIEvents>>(EventData(UIEvents.None))

    /** Public state flow for observing event data. */
    val eventState = _eventsState.asStateFlow()

    /**
     * Without usable biometrics the connect screen offers nothing to choose, so construction goes
     * straight to the skip path and stores the biometrics flag as false.
     */
    init {
        if (!biometricAuthManager.isCanUseBiometric()) {
            clickSkip()
        }
    }

    /**
     * Authenticates the user with the specified biometric option.
     *
     * @param isUseBiometrics Indicates whether to use biometrics for authentication.
     */
    private fun auth(isUseBiometrics: Boolean) {
        // Each call starts a new coroutine in viewModelScope; repeated clicks are not guarded, so
        // the steps below can run more than once.
        viewModelScope.launch {
            // The UI state is set to true before the session calls and is never reset to false
            // here, even if those calls fail.
            _uiState.value = true
            // The biometrics flag is stored before authInLocalSession so the local session uses
            // the chosen setting.
            sessionUseCase.setIsUseBiometrics(isUseBiometrics)
            sessionUseCase.authInLocalSession()
        }
    }

    /** Sends an event to notify observers. */
    private fun sendEvent(event: UIEvents) {
        // Wrapping each event in a new EventData gives the StateFlow a new value, so a repeated
        // event still reaches observers.
        _eventsState.value = EventData(event)
    }

    /** Sends a toast message to notify the user. */
    private fun sendToast(msg: TextData) {
        // A toast is delivered through the same event flow, so it replaces any event still pending
        // there.
        sendEvent(UIEvents.Toast(msg))
    }

    /** Handles the click event for connecting biometrics. */
    fun clickConnectBiometric() {
        auth(true)
    }

    /** Handles the click event for skipping biometric authentication. */
    fun clickSkip() {
        auth(false)
    }

    /** Returns the current UI state. */
    fun getUiState(): StateFlow<Boolean> {
        return _uiState.asStateFlow()
    }

    override fun onCleared() {
        super.onCleared()
    }
}
