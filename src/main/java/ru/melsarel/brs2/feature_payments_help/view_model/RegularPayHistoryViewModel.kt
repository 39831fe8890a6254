/*
 * Backs a regular payment history screen. initState stores an action id and the payments list.
 * onDocumentClicked requests that payment's document, opening a PDF viewer on success or emitting
 * an error dialog event on failure. Screen state lives in a StateFlow replaced through copy, while
 * one-off events go through a buffered SharedFlow. The document use case receives viewModelScope
 * in init, and actionId stays 0 until initState is called.
 */
package ru.melsarel.brs2.feature_payments_help.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.domain.GetRegularOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularPaymentsModel
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.RegularPayHistoryUiModel
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class RegularPayHistoryViewModel @Inject constructor(
    private val navigation: PaymentHelpNavDependencies,
    private val getOperationDocument: GetRegularOperationDocumentUseCase
) : ViewModel() {

    /**
     * Set by initState and sent with every document request, so clicks before initState use 0.
     */
    private var actionId: Long = 0

    private val _viewState: MutableStateFlow<RegularPayHistoryUiModel> =
        MutableStateFlow(RegularPayHistoryUiModel())
    /**
     * Without replay, events emitted while nothing collects are dropped, while the extra capacity
     * of 5 lets tryEmit buffer events for slow collectors instead of failing.
     */
    private val _eventsState: MutableSharedFlow<EventData<CreateAutoPayUiAction>> =
        MutableSharedFlow(extraBufferCapacity = 5)

    val eventState: SharedFlow<EventData<CreateAutoPayUiAction>> =
        _eventsState.asSharedFlow()

    init {
        getOperationDocument.init(viewModelScope)
    }

    private fun sendEvent(event: CreateAutoPayUiAction) {
        // The tryEmit result is ignored, so an event is lost when the buffer is full.
        _eventsState.tryEmit(EventData(event))
    }

    private fun toPdfViewer(pdfFile: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdfFile))
    }

    /**
     * The lambda gets the current state as receiver and returns its replacement, e.g.
     * copy(isLoading = true).
     */
    private fun updateUiState(newState: RegularPayHistoryUiModel.() -> RegularPayHistoryUiModel) {
        _viewState.set(_viewState.value.newState())
    }

    fun initState(actionId: Long, list: List<RegularPaymentsModel>) {
        this.actionId = actionId
        updateUiState {
            copy(
                isLoading = false,
                paymentsList = list
            )
        }
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun onDocumentClicked(item: RegularPaymentsModel) {
        updateUiState {
            copy(isLoading = true)
        }
        // A payment without a date is requested with 0L as its date.
        getOperationDocument(
            GetRegularOperationDocumentUseCase.Params(
                actionId,
                item.paymentDate ?: 0L
            )
        ) { result ->
            result.isSuccess { data ->
                updateUiState {
                    copy(isLoading = false)
                }
                // If the document data is null, loading is still cleared but no screen opens.
                data?.let { toPdfViewer(it) }
            }.isFailure { error ->
                val message = error.errorStr?.toTextData()
                    ?: TextData.set(R.string.base_failed_message)
                val dialog = DialogData.getErrorDialog(message)
                sendEvent(CreateAutoPayUiAction.Dialog(dialog))
                updateUiState {
                    copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Each read wraps the same state in a new read-only view.
     */
    val viewState: StateFlow<RegularPayHistoryUiModel>
        get() = _viewState.asStateFlow()
}
