/*
 * The view model loads an installment's detail form for one transaction and product, turns it into
 * two lists of label and value rows for the screen, and lets the user go back or open the
 * cancellation screen. init checks its arguments and either starts loadData or posts an error
 * dialog. loadData marks the state as loading and calls the repository. On success it stores the
 * ids and hands the form to showData; on failure it posts a dialog that leaves the screen. Every
 * state change goes through updateUiState, while one-shot UI events go through a separate flow
 * wrapped in EventData.
 */
package ru.melsarel.brs2.feature_installments.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.feature.domain.InstallmentsRepository
import ru.melsarel.brs2.feature_installments.feature.model.InstallmentDetailFormModel
import ru.melsarel.brs2.feature_installments.feature.model.state.UiEvents
import ru.melsarel.brs2.feature_installments.feature.model.state.installment_detail_info.InstallmentDetailInfoState
import ru.melsarel.brs2.feature_installments.feature.model.state.installment_detail_info.InstallmentDetailInfoUIItem
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies
import ru.melsarel.brs2.feature_installments.feature.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.toUIFormatWithNameMonth
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

internal class InstallmentDetailInfoViewModel @Inject constructor(
    private val repository: InstallmentsRepository,
    private val navigation: InstallmentsNavDependencies,
) : ViewModel() {
    /**
     * Starts with UiEvents.None so collectors have a value before any event; sendEvent replaces it
     * with each new event.
     */
    private val _eventsState: MutableStateFlow<EventData<UiEvents>> =
        MutableStateFlow(EventData(UiEvents.None))
    val eventState = _eventsState.asStateFlow()

    private val _uiState = MutableStateFlow(InstallmentDetailInfoState.default)
    /**
     * Reads the current value at call time, so each transform passed to updateUiState receives the
     * latest state.
     */
    private val state get() = _uiState.value
    val uiState get() = _uiState.asStateFlow()

    private fun loadData(transactionId: Long, productId: ProductId) {
        viewModelScope.launch {
            // Loading is switched on before the request and switched off in both result branches,
            // so the indicator does not stay on after either outcome.
            updateUiState { it.startLoadingDetailForm() }
            repository.getInstallmentDetailForm(transactionId, productId)
                .isSuccess { formModel ->
                    updateUiState {
                        // The ids are stored only after a successful load, so clickCancelButton
                        // ignores clicks until then.
                        it.copy(transactionId = transactionId, productId = productId)
                            .stopLoadingDetailForm()
                    }
                    showData(formModel)
                }.isFailure { e ->
                    updateUiState { it.stopLoadingDetailForm() }
                    // Uses the server's error text when present, otherwise the generic message;
                    // passing true makes the dialog close the screen.
                    sendDialogError(
                        e.errorStr?.toTextData() ?: (R.string.failure_try_action_later).toTextData(),
                        true
                    )
                }
        }
    }

    private fun sendDialogError(
        message: TextData = R.string.failure_try_action_later.toTextData(),
        isExitOnCancelClick: Boolean = false,
    ) {
        sendEvent(
            UiEvents.Dialog(
                exitAfterCancel = isExitOnCancelClick,
                dialog = DialogData.get(message).setErrorTitle()
                    .setError { if (isExitOnCancelClick) navigateBack() }
            )
        )
    }

    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    private fun showData(formModel: InstallmentDetailFormModel){
        updateUiState { it.copy(
            detailInfoList = buildList {
                // Blank description and date produce no row, term and percent rows are always
                // added, and each NaN amount below is skipped, so the list length varies with the
                // form.
                if (!formModel.description.isBlank()) {
                    add(InstallmentDetailInfoUIItem(R.string.name_of_operation.toTextData(), formModel.description.toTextData()))
                }
                if (!formModel.dateSign.isBlank()) {
                    // The date string is parsed with toCalendar and shown with the month written
                    // as a name.
                    add(InstallmentDetailInfoUIItem(R.string.issued.toTextData(), formModel.dateSign.toCalendar().toUIFormatWithNameMonth(false).toTextData()))
                }
                add(InstallmentDetailInfoUIItem(R.string.term.toTextData(), R.string.term_months.toTextData(formModel.term)))
                add(InstallmentDetailInfoUIItem(R.string.percent_installment.toTextData(), R.string.percents_of_installment.toTextData(formModel.percent)))
                if (!formModel.fee.isNaN) {
                    add(InstallmentDetailInfoUIItem(R.string.connection_cost.toTextData(), formModel.fee.toMoneyTextDataAutoInt(), isBalance = true))
                }
                if (!formModel.operationAmount.isNaN) {
                    add(InstallmentDetailInfoUIItem(R.string.installment_price_amount.toTextData(), formModel.operationAmount.toMoneyTextDataAutoInt(), isBalance = true))
                }
                if (!formModel.creditAmount.isNaN) {
                    add(InstallmentDetailInfoUIItem(R.string.credit_funds.toTextData(), formModel.creditAmount.toMoneyTextDataAutoInt(), isBalance = true))
                }
                if (!formModel.remainingAmount.isNaN) {
                    add(InstallmentDetailInfoUIItem(R.string.keep.toTextData(), formModel.remainingAmount.toMoneyTextDataAutoInt(), isBalance = true))
                }
            },
            scheduleList = buildList {
                // Payments with a NaN amount are dropped, but the rest keep their own
                // paymentNumber, so if payment 2 of 1, 2, 3 is NaN the rows read 1 and 3.
                formModel.schedule.forEach { payment ->
                    if (!payment.paymentAmount.isNaN) {
                        add(InstallmentDetailInfoUIItem(
                            title = R.string.schedule_payment.toTextData(payment.paymentNumber, payment.paymentDate.toCalendar().toUIFormatWithDots()),
                            value = payment.paymentAmount.toMoneyTextDataAutoInt()
                        ))
                    }
                }
            }
        ) }
    }

    private fun updateUiState (
        newState: ( InstallmentDetailInfoState ) -> InstallmentDetailInfoState
    ) {
        // Applies the transform to the current state and writes the result through the overload
        // below.
        updateUiState(newState(state))
    }

    private fun  updateUiState(newState:  InstallmentDetailInfoState) {
        _uiState set newState
    }

    fun init(transactionId: Long, productId: ProductId?) {
        // A transactionId of -1 or a null productId skips loading and shows an error dialog that
        // leaves the screen.
        if ((transactionId != -1L) && productId != null) loadData(transactionId, productId)
        else sendDialogError(isExitOnCancelClick = true)
    }

    fun clickCancelButton() {
        val screen =
            if (state.transactionId != null &&
                state.productId != null) {
            Screen.CancellationOfInstallmentsScreen(
                state.transactionId!!.toLong(),
                state.productId!!
            )
        }
        else null
        // When the ids were never stored, screen is null and the click has no effect.
        screen?.let { navigation.globalRouter.navigateTo(it) }
    }

    fun navigateBack() {
        // Also reached from the error dialog callback when it was created with exit on cancel.
        navigation.globalRouter.exit()
    }
}
