/*
 * Holds the state of a credit payment info sheet: one flow carries the credit detail plus a
 * computed paid flag, and a second flow carries view actions, starting with None. Callers must
 * pass data through initState before the state holds anything but defaults. A remind-button click
 * turns the given pay date into a calendar action on the action flow.
 */
package ru.melsarel.brs2.feature_credit_detail.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditDetail
import ru.melsarel.brs2.feature_credit_detail.model.state.CreditPayInfoUiState
import ru.melsarel.brs2.feature_credit_detail.model.state.UiActionsBottomSheet
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.set

class CreditPayInfoBottomSheetViewModel @Inject constructor(
    private val navigation: CreditDetailNavDependencies
) : ViewModel() {

    private val _uiState: MutableStateFlow<CreditPayInfoUiState> =
        MutableStateFlow(CreditPayInfoUiState())

    private val _uiActions: MutableStateFlow<EventData<UiActionsBottomSheet>> =
        MutableStateFlow(EventData(UiActionsBottomSheet.None))

    internal val uiActions: StateFlow<EventData<UiActionsBottomSheet>> = _uiActions.asStateFlow()

    private var detailInfo: CreditDetail? = null

    val uiState: StateFlow<CreditPayInfoUiState>
        get() = _uiState.asStateFlow()

    private fun updateUi(info: CreditDetail){
        _uiState.update {
            // isCreditPaid is true when the account balance covers the next payment; for example,
            // 5000.0 against 4000.0 gives true. With no next payment the balance is compared with
            // 0.0, so any non-negative balance counts as paid.
            it.copy(
                creditDetail = info,
                isCreditPaid = info.balance.accountBalance.amount >= (info.balance.nextPayment?.amount?.amount ?: 0.0)
            )
        }
    }

    fun clickRemindButton(payDate: String){
        // The date string goes into the calendar action unchanged.
        _uiActions.set(EventData(UiActionsBottomSheet.CalendarEvent(payDate)))
    }

    fun initState(info: CreditDetail?) {
        detailInfo = info
        // A null argument leaves the current UI state as it was.
        if(detailInfo != null) updateUi(detailInfo!!)
    }
}
