/*
 * Fetches the user's security settings when the view model is created and publishes the result as
 * a UiState stream. The stream goes to Loading, then to UI with the activity list mapped to items,
 * or to Error. The Error state holds two callbacks: the left one exits through the global router,
 * and the right one runs the same load again.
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
import ru.melsarel.brs2.feature_security_settings.feature.model.state.devices_control.UiState
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.help_data.TextData

class ActivitiesViewModel @Inject constructor(
    private val navigation: SecuritySettingsNavDependencies,
    private val repository: SecuritySettingsRepository
) : ViewModel() {

    /**
     * Starts as Loading, so observers have a state before the first request finishes.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState>
        get() = _uiState.asStateFlow()

    init {
        loadActivities()
    }

    private fun loadActivities() {
        // On a retry from Error, this switches the screen back to Loading before the new request
        // runs.
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            repository.getUserSettingSecurity()
                .isSuccess { response ->
                    _uiState.value = UiState.UI(
                        list = response.activityList.map {
                            it.toUIItem()
                        }
                    )
                }
                .isFailure {
                    // Uses the server's errorStr when it is not null, and otherwise the generic
                    // failure string resource.
                    _uiState set UiState.Error(
                        message = it.errorStr?.let { error -> TextData.set(error) }
                            ?: TextData.set(R.string.base_failed_message),
                        actionLeftButton = {
                            navigation.globalRouter.exit()
                        },
                        actionRightButton = {
                            loadActivities()
                        }
                    )
                }
        }
    }
}
