/*
 * Loads the history of one auto-pay action for a screen. initState stores the action id and then
 * either reports an error for id 0 or asks the use case for details. The results drive two flows:
 * a load state (Empty, Loading, Success, Error) and a view state that holds the UI models. The use
 * case is bound to viewModelScope when the ViewModel is created and unsubscribed when it is
 * cleared.
 */
package ru.melsarel.brs2.feature_payments_help.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.domain.AutoPayHistoryUseCase
import ru.melsarel.brs2.feature_payments_help.model.states.AutoPayHistoryUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.AutoPayHistoryViewState
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.model.toUiModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

class AutoPayHistoryViewModel @Inject constructor(
    private val autoPayHistoryUseCase: AutoPayHistoryUseCase,
    private val navigation: PaymentHelpNavDependencies,
) : ViewModel() {
    private val _autoPayHistoryState = MutableStateFlow<ScreenStateBlank>(ScreenStateBlank.Empty)
    private val _viewState = MutableStateFlow(AutoPayHistoryViewState())
    private val _uiAction: MutableStateFlow<AutoPayHistoryUiAction> =
        MutableStateFlow(AutoPayHistoryUiAction.None)
    val autoPayHistoryState get() = _autoPayHistoryState
    val uiAction: StateFlow<AutoPayHistoryUiAction> get() = _uiAction.asStateFlow()
    val viewState: StateFlow<AutoPayHistoryViewState> get() = _viewState.asStateFlow()
    private var actionId = 0

    init {
        autoPayHistoryUseCase.init(viewModelScope)
    }

    fun initState(actionId: Int) {
        this.actionId = actionId
        // An id of 0 counts as missing, so no request is made and the default loading error text
        // is shown.
        if (actionId == 0) {
            _autoPayHistoryState.set(ScreenStateBlank.Error(
                TextData.set(R.string.loading_error_default),
            ))
            return
        }
        getAutoPayDetail(actionId)
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    private fun uiAction(action: AutoPayHistoryUiAction) {
        _uiAction.set(action)
        _uiAction.set(AutoPayHistoryUiAction.None)
    }

    private fun getAutoPayDetail(actionId: Int) {
        // Loading is set before the request, so the screen shows progress until the callback sets
        // Success or Error.
        _autoPayHistoryState.set(ScreenStateBlank.Loading)
        autoPayHistoryUseCase.invoke(params = actionId) { result ->
            result.isSuccess { autoPayDetail ->
                _autoPayHistoryState.set(ScreenStateBlank.Success)
                // copy keeps the other view-state fields and replaces only the mapped list.
                updateUiState { it.copy(uiModelList = autoPayDetail.toUiModel()) }
            }.isFailure { failure ->
                _autoPayHistoryState.set(ScreenStateBlank.Error(
                    failure.errorStr.toTextDataFromNull(),
                ))
            }
        }
    }

    /**
     * Reads the current view state, passes it to the transform and stores what the transform
     * returns.
     */
    private fun updateUiState(newState: (AutoPayHistoryViewState) -> AutoPayHistoryViewState) {
        _viewState.set(newState(viewState.value))
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the use case subscription that began in init once the ViewModel is destroyed.
        autoPayHistoryUseCase.unsubscribe()
    }
}
