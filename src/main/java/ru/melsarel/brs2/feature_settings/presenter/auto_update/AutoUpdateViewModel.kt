/*
 * Keeps two auto-update settings, whether updates are enabled and whether they download only over
 * Wi-Fi, in step between the screen state and PrefsManager. Each setter ignores a value equal to
 * the current state. Otherwise it starts an IO coroutine that stores the value, updates the view
 * state and then notifies the optional listener, in that order.
 */
package ru.melsarel.brs2.feature_settings.presenter.auto_update

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_settings.model.ui.AutoUpdateState
import ru.melsarel.brs2.feature_settings.model.ui.SettingsUiEvents
import ru.melsarel.brs2.utils.auto_update.AutoUpdateChangedListener
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

/**
 * Вью модель экрана с настройками автоматического обновления приложения.
 *
 * @property prefsManager Менеджер настроек.
 */
class AutoUpdateViewModel @Inject constructor(
    private val prefsManager: PrefsManager
) : BaseStateViewModel<AutoUpdateState, SettingsUiEvents>() {

    /**
     * The starting state is read from the preferences once, when the view model is built.
     */
    override val _viewState = MutableStateFlow(
        AutoUpdateState(
            isAvailable = prefsManager.updateAvailable,
            onlyWiFi = prefsManager.uploadUpdateOnlyWiFi
        )
    )

    /**
     * Up to five events can wait in the buffer for slow collectors before emitters must suspend.
     */
    override val _eventsState = MutableSharedFlow<EventData<SettingsUiEvents>>(extraBufferCapacity = 5)

    /**
     * Notified after each stored change; when it is null, no one is told.
     */
    var autoUpdateChangedListener: AutoUpdateChangedListener? = null

    fun setIsUpdateAvailable(isAvailable: Boolean) {
        // Comparing with the current state skips both the preference write and the listener call
        // when the switch did not change.
        if (viewStateValue.isAvailable == isAvailable) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            prefsManager.setUpdateAvailable(isAvailable)
            // The state changes only after the write, so observers see the new value once it is
            // stored.
            updateViewState { it.copy(isAvailable = isAvailable) }
            autoUpdateChangedListener?.onSettingsChanged()
        }
    }

    fun setOnlyWiFi(onlyWiFi: Boolean) {
        if (viewStateValue.onlyWiFi == onlyWiFi) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            prefsManager.setUploadUpdateOnlyWiFi(onlyWiFi)
            updateViewState { it.copy(onlyWiFi = onlyWiFi) }
            autoUpdateChangedListener?.onSettingsChanged()
        }
    }
}
