/*
 * Loads a credit's payment schedule and exposes it as a content state plus a separate event state
 * for dialogs. initData starts the load: the content state goes to Loading and the repository call
 * runs in viewModelScope. On success the state becomes Success with the schedules; on failure an
 * error dialog event is sent and the state becomes Empty. The error dialog's negative button and
 * dismissal both lead to exit, which leaves through the global router. Factory builds the view
 * model from injected providers for ViewModelProvider.
 */
package ru.melsarel.brs2.feature_credit_detail.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_credit_detail.R
import ru.melsarel.brs2.feature_credit_detail.domain.CreditDetailRepository
import ru.melsarel.brs2.feature_credit_detail.model.state.CreditDetailSettingsEvents
import ru.melsarel.brs2.feature_credit_detail.model.state.CreditScheduleState
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class CreditDetailScheduleViewModel @Inject constructor(
    private val repository: CreditDetailRepository,
    private val navigation: CreditDetailNavDependencies
) : ViewModel() {

    // Состояние содержимого
    private val _uiState = MutableStateFlow<CreditScheduleState>(CreditScheduleState.Loading)
    /**
     * Starts as Loading, so the screen shows progress before initData is called.
     */
    val uiState: StateFlow<CreditScheduleState> = _uiState.asStateFlow()

    // Event процедурного взаимодействия
    private val _eventState =
        MutableStateFlow<EventData<CreditDetailSettingsEvents>>(
            EventData(
                CreditDetailSettingsEvents.None
            )
        )
    /**
     * Starts with None wrapped in EventData. Each sendEvent wraps its event in a new EventData
     * instance.
     */
    val eventState: StateFlow<EventData<CreditDetailSettingsEvents>> = _eventState.asStateFlow()

    fun initData(creditId: Int) {
        getCreditSchedulesList(creditId)
    }

    /**
     * Loading is set synchronously before the coroutine starts, so every call resets the content
     * state at once, even while an earlier load is still running.
     */
    private fun getCreditSchedulesList(creditId: Int) {
        // Загрузка
        updateUI { CreditScheduleState.Loading }

        viewModelScope.launch {
            // Запрос графика платежей по кредиту
            val creditSchedulesData = repository.getCreditSchedule(creditId)

            creditSchedulesData.isSuccess { creditSchedules ->
                // Метод для обновления UI
                updateUI {
                    CreditScheduleState.Success(
                        creditSchedules
                    )
                }
            }

            // On failure the dialog event is sent first, and only then does the content state
            // become Empty. The dialog's negative action calls exit, so closing it leaves the
            // screen.
            creditSchedulesData.isFailure {
                sendEvent(
                    CreditDetailSettingsEvents.Dialog(
                        DialogData(
                            title = TextData.set(R.string.error),
                            message = TextData.set(R.string.failure_try_action_later),
                            negativeButtonAction = { exit() },
                            onNegativeButtonAndDismissAreSame = true
                        ), true
                    )
                )
                updateUI { CreditScheduleState.Empty }
            }
        }

    }

    /**
     * Обновляет состояние контента
     */
    private fun updateUI(action: (CreditScheduleState) -> CreditScheduleState) {
        // Replaces the content state with whatever action returns for the current value.
        _uiState.value = action.invoke(_uiState.value)
    }

    /**
     * Обновляет состояние процедурного взаимодействия
     */
    private fun sendEvent(event: CreditDetailSettingsEvents) {
        _eventState.value = EventData(event)
    }

    /** Выходит назад */
    fun exit() = navigation.getGlobalRouter().exit()

    class Factory @Inject constructor(
        private val repository: Provider<CreditDetailRepository>,
        private val navigation: Provider<CreditDetailNavDependencies>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class fails require with IllegalArgumentException. After this
            // check the unchecked cast to T holds.
            require(modelClass == CreditDetailScheduleViewModel::class.java)
            // Each create call takes fresh values from the providers at that moment, rather than
            // values captured when the Factory was built.
            return CreditDetailScheduleViewModel(
                repository = repository.get(),
                navigation = navigation.get(),
            ) as T
        }
    }
}
