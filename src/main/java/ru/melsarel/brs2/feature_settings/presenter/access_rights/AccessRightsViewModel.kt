/*
 * Holds four access-right flags (camera, contacts, location, notifications) for the access rights
 * screen. init loads all four values, and after that each change method can only switch its flag
 * from false to true.
 */
package ru.melsarel.brs2.feature_settings.presenter.access_rights

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_settings.model.ui.access_rights.AccessRightsUiModel

class AccessRightsViewModel @Inject constructor() : ViewModel() {

    /**
     * Holds the defaults of AccessRightsUiModel until init overwrites them.
     */
    private val _uiState = MutableStateFlow(AccessRightsUiModel())

    val uiState: StateFlow<AccessRightsUiModel>
        get() = _uiState.asStateFlow()

    /**
     * Each change builds the next immutable model from the current value and assigns it back.
     */
    private fun updateUI(update: (AccessRightsUiModel) -> AccessRightsUiModel) {
        _uiState.value = update(_uiState.value)
    }

    /**
     * Returns early when the flag is already true, so repeated calls do nothing; none of the four
     * change methods ever resets a flag to false.
     */
    fun changeCameraAccess() {
        if (uiState.value.hasCameraAccess) {
            return
        }
        updateUI { it.copy(hasCameraAccess = true) }
    }

    fun changeContactsAccess() {
        if (uiState.value.hasContactsAccess) {
            return
        }
        updateUI { it.copy(hasContactsAccess = true) }
    }

    fun changeLocationAccess() {
        if (uiState.value.hasLocationAccess) {
            return
        }
        updateUI { it.copy(hasLocationAccess = true) }
    }

    fun changeNotificationAccess() {
        if (uiState.value.hasNotificationAccess) {
            return
        }
        updateUI { it.copy(hasNotificationAccess = true) }
    }

    /**
     * Overwrites all four flags at once, and it is the only path that can set a flag back to
     * false.
     */
    fun init(
        hasCameraAccess: Boolean,
        hasNotificationAccess: Boolean,
        hasContactsAccess: Boolean,
        hasLocationAccess: Boolean
    ) {
        updateUI {
            it.copy(
                hasCameraAccess = hasCameraAccess,
                hasNotificationAccess = hasNotificationAccess,
                hasContactsAccess = hasContactsAccess,
                hasLocationAccess = hasLocationAccess
            )
        }
    }
}
