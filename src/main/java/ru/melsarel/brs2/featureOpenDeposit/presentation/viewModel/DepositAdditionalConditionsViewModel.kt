/*
 * Holds the state of a deposit's additional-conditions screen: a caller passes the condition list
 * and capitalization flag through initInputData, and observers read the result from viewState as
 * either those values or an error text.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.ConditionModel
import ru.melsarel.brs2.featureOpenDeposit.presentation.state.DepositAdditionalConditionsViewState
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.help_data.TextData

class DepositAdditionalConditionsViewModel @Inject constructor()  : ViewModel() {

    private val _viewState = MutableStateFlow(DepositAdditionalConditionsViewState())
    val viewState: StateFlow<DepositAdditionalConditionsViewState>
        get() = _viewState.asStateFlow()

    private fun updateUiState(
        newState: (DepositAdditionalConditionsViewState) -> DepositAdditionalConditionsViewState
    ) {
        // Builds the next state from the current value, so any field the transform does not copy
        // over keeps its previous value.
        _viewState.set(newState(viewState.value))
    }

    fun initInputData(conditions: List<ConditionModel>?, isCapitalizeEnabled: Boolean) {
        if (conditions != null) {
            updateUiState {
                it.copy(
                    conditions = conditions,
                    isCapitalizeEnabled = isCapitalizeEnabled
                )
            }
        } else {
            // A null list leaves the conditions and flag unchanged and only sets the default
            // loading error, so isCapitalizeEnabled is ignored here.
            updateUiState { it.copy(error = TextData.set(R.string.loading_error_default)) }
        }
    }
}
