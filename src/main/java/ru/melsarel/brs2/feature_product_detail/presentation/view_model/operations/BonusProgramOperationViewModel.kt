/*
 * Loads bonus program operations for a code and a date range through the use case and publishes
 * them as a view state flow, next to a separate event flow. initInputData must run before
 * getBonusProgramOperations, or loading stops with an error state. init supplies the scope that
 * search filtering runs in and passes it to the use case. A successful load fills
 * cashedListForSearch, which search filtering reads, and every state change goes through
 * updateUiState, which builds the new state from the current one.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations

import androidx.core.util.Pair
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.data.model.bonus_program.BonusProgramOperationsBlock
import ru.melsarel.brs2.feature_product_detail.presentation.utils.filterBySearchText
import ru.melsarel.brs2.feature_product_operations.domain.BonusProgramOperationsUseCase
import ru.melsarel.brs2.feature_product_operations.ui.utils.getDateRangeForMonth
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData

class BonusProgramOperationViewModel @Inject constructor(
    private val bonusProgramOperationsUseCase: BonusProgramOperationsUseCase,
) : BonusProgramOperationViewModelApi {

    /**
     * This is a fallback scope until init replaces it with the caller's scope, and
     * onSearchTextChanged launches its filter jobs in whichever scope is current.
     */
    private var viewModelScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val _events = MutableStateFlow(EventData<BonusProgramOperationsEvents>(BonusProgramOperationsEvents.None))
    private val _viewState = MutableStateFlow(BonusProgramOperationsViewState())

    override fun getEvents(): StateFlow<EventData<BonusProgramOperationsEvents>> = _events

    override fun getViewState(): StateFlow<BonusProgramOperationsViewState> = _viewState

    // Поиск
    override var textQuery = ""
    /**
     * Holds the full mapped result of the last successful load. Blank search restores it, and
     * queries that do not narrow the previous one filter it.
     */
    override var cashedListForSearch: List<BonusProgramOperationsBlock.Item> = emptyList()
    /**
     * Each non-blank, non-repeated query cancels the previous filter job before launching its own.
     */
    private var filterJob: Job? = null

    private var code: String? = null

    var balanceCurrency: String? = null

    /**
     * Starts as the range from getDateRangeForMonth and is replaced by onNewDateRangeClick. It
     * supplies both the request dates and the initial block list.
     */
    private var dateRange = getDateRangeForMonth()

    private fun sendEvent(event: BonusProgramOperationsEvents) {
        _events.value = EventData(event)
    }

    private fun updateUiState(newState: (BonusProgramOperationsViewState) -> BonusProgramOperationsViewState) {
        _viewState.set(newState(_viewState.value))
    }

    override fun init(viewModelScope: CoroutineScope) {
        this.viewModelScope = viewModelScope
        bonusProgramOperationsUseCase.init(viewModelScope)
    }

    override fun initInputData(code: String, balanceCurrency: String) {
        this.code = code
        this.balanceCurrency = balanceCurrency
    }

    override fun getBonusProgramOperations() {

        // Copied to a local so the null check smart-casts. Without input data the state gets an
        // error and an operations list with no items inserted.
        val safeCode = code
        if (safeCode == null) {
            val error = R.string.failure_try_action_later.toTextData()
            updateUiState {
                it.copy(
                    error = error,
                    operations = it.operations.insertOperations(emptyList())
                )
            }
            return
        }

        // Replaces the operations with the list built for the current range before the request
        // starts, so older items are not kept alongside the new load.
        updateUiState {
            it.copy(
                isLoading = true,
                operations = initialBonusProgramOperationList(dateRange)
            )
        }

        val params = BonusProgramOperationsUseCase.Params(
            code = safeCode,
            from = dateRange.first.convertToDateYyyyMmDd(),
            to = dateRange.second.convertToDateYyyyMmDd()
        )

        bonusProgramOperationsUseCase.invoke(params) { result ->
            result.isSuccess { statements ->
                updateUiState {
                    // The cache is refreshed inside the update lambda, so later searches filter
                    // this result. A missing currency is passed as an empty string.
                    cashedListForSearch = statements.toBonusProgramOperations(balanceCurrency ?: "")
                    it.copy(isLoading = false, operations = it.operations.insertOperations(cashedListForSearch))
                }
            }.isFailure { failure ->
                updateUiState {
                    // Falls back to the generic try-later text when the failure carries no
                    // message.
                    val error = failure.message?.toTextData()
                        ?: R.string.failure_try_action_later.toTextData()
                    it.copy(
                        isLoading = false,
                        error = error,
                        operations = it.operations.insertOperations(emptyList())
                    )
                }
            }
        }
    }

    override fun onNewDateRangeClick(newRange: Pair<Long, Long>) {
        dateRange = newRange
        getBonusProgramOperations()
    }

    override fun onSearchTextChanged(text: String) {
        // Repeated text returns early, so no filter job is restarted.
        if (text == textQuery) return
        if (text.isBlank()) {
            textQuery = text
            updateUiState {
                it.copy(
                    operations = initialBonusProgramOperationList(dateRange).insertOperations(
                        cashedListForSearch
                    )
                )
            }
            return
        }
        filterJob?.cancel()
        filterJob = viewModelScope.launch(Dispatchers.IO) {
            // Новый запрос продолжает прежний — достаточно отфильтровать уже показанные операции
            val listForShow = if (textQuery.length < text.length && text.startsWith(textQuery)) {
                val viewStateList = getViewState().value.operations
                    .filterIsInstance<BonusProgramOperationsBlock.Item>()
                viewStateList.filterBySearchText(text)
            } else {
                cashedListForSearch.filterBySearchText(text)
            }
            // Set only after filtering finishes, so the narrowing check compares against the query
            // whose results are on screen.
            textQuery = text
            updateUiState {
                it.copy(
                    operations = getViewState().value.operations.getOperationBlockWithoutOperation().insertOperations(
                        listForShow
                    )
                )
            }
        }
    }
}
