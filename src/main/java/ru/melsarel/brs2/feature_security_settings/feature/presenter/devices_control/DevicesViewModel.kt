/*
 * Loads the user's bound devices from the repository and publishes them as a UI state flow, with
 * the current device listed first under its own header. Loading starts as soon as the view model
 * is built. On success it publishes a UI list. On failure it publishes an Error state whose right
 * button reruns the same load and whose left button exits through the global router. Each device
 * row's remove callback calls back into this class. A successful removal edits the published list,
 * and a failed one sends a toast through the separate event flow.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.devices_control

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository
import ru.melsarel.brs2.feature_security_settings.feature.model.toUIItem
import ru.melsarel.brs2.feature_security_settings.feature.model.UserBoundedDevicesModel
import ru.melsarel.brs2.feature_security_settings.feature.model.devices_control.DevicesControlIUItem
import ru.melsarel.brs2.feature_security_settings.feature.model.state.devices_control.EventState
import ru.melsarel.brs2.feature_security_settings.feature.model.state.devices_control.UiState
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.DeviceManager
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.set

class DevicesViewModel @Inject constructor(
    private val navigation: SecuritySettingsNavDependencies,
    private val repository: SecuritySettingsRepository,
) : ViewModel() {
    /**
     * Starts as Loading, so observers show a loading state before the first fetch returns; it is
     * later replaced by UI or Error.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState>
        get() = _uiState.asStateFlow()

    /**
     * Each setEvent call wraps its event in a new EventData; None is only the starting value.
     */
    private val _eventState = MutableStateFlow<EventData<EventState>>(EventData(EventState.None))
    val eventState: StateFlow<EventData<EventState>>
        get() = _eventState.asStateFlow()

    init {
        loadDevices()
    }

    private fun loadDevices() {
        // Set back to Loading so that a retry from the error screen shows loading again.
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            val res = repository.getAllBoundedDevices()
            res.isSuccess {
                _uiState.value = UiState.UI(getUIList(it))
            }.isFailure {
                _uiState set UiState.Error(
                    message = it.errorStr?.let { str -> TextData.set(str) }
                        ?: TextData.set(R.string.base_failed_message),
                    actionLeftButton = { navigation.globalRouter.exit() },
                    actionRightButton = ::loadDevices,
                )
            }
        }
    }

    private fun getUIList(list: List<UserBoundedDevicesModel>): List<DevicesControlIUItem> {
        // Only the first device whose UID equals DeviceManager.deviceUUID counts as this device.
        val thisDevice = list.firstOrNull { it.deviceUid == DeviceManager.deviceUUID }
        // With three devices and one match, the list is this-device header, that device,
        // other-devices header, then the other two; with no match, the devices appear with no
        // headers.
        return if (thisDevice != null) {
            buildList {
                add(DevicesControlIUItem.Header(TextData.set(R.string.this_device)))
                add(thisDevice.toUIItem(::removeBoundedDevice))
                add(DevicesControlIUItem.Header(TextData.set(R.string.other_devices)))
                addAll(
                    list.filter { it.deviceUid != thisDevice.deviceUid }
                        .map { it.toUIItem(::removeBoundedDevice) }
                )
            }
        } else {
            list.map { it.toUIItem(::removeBoundedDevice) }
        }
    }

    private fun removeBoundedDevice(bindId: Long) {
        viewModelScope.launch {
            val res = repository.removeBoundedDevice(bindId)
            res.isSuccess {
                updateUI { cur ->
                    cur.copy(
                        list = cur.list.toMutableList().apply {
                            // Removes only the first Device item with this bindId, and the type
                            // check skips headers. If no item matches, the list stays the same,
                            // and the other-devices header stays even when it ends up empty.
                            firstOrNull { it is DevicesControlIUItem.Device && it.bindId == bindId }
                                ?.let { remove(it) }
                        }
                    )
                }
            }.isFailure {
                setEvent(
                    EventState.Toast(
                        it.errorStr?.let { str -> TextData.set(str) }
                            ?: TextData.set(R.string.base_failed_message)
                    )
                )
            }
        }
    }

    private fun setEvent(eventState: EventState) {
        _eventState.value = EventData(eventState)
    }

    private fun updateUI(action: (UiState.UI) -> UiState.UI) {
        // If the state is not UI, for example while a reload is running, the update is dropped.
        if (_uiState.value is UiState.UI) {
            _uiState.value = action(_uiState.value as UiState.UI)
        }
    }
}
