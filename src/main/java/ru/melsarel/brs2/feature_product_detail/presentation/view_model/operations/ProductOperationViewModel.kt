/*
 * Loads a product's operations for a date range through the use case and keeps the full result in
 * a cache. It rebuilds the shown block list from that cache when filters, search text or the date
 * range change. Call init first to supply the coroutine scope, then initInputData. Until
 * initInputData has run, getOperations, onFilterClick and navigateToSpendOperationsScreen do
 * nothing. Screen state lives in _viewState and is replaced with copies. Filter and search work
 * share filterJob, so starting one cancels the computation still pending.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations

import androidx.core.util.Pair
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.data.model.FilterItem
import ru.melsarel.brs2.feature_product_detail.data.model.OperationFilterType
import ru.melsarel.brs2.feature_product_detail.data.model.OperationsBlock
import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailNavDependencies
import ru.melsarel.brs2.feature_product_detail.presentation.utils.filterBySearchText
import ru.melsarel.brs2.feature_product_detail.presentation.utils.filterBySelectors
import ru.melsarel.brs2.feature_product_operations.domain.CardOperationUseCase
import ru.melsarel.brs2.feature_product_operations.model.operations.CardOperationsVO
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_product_operations.ui.utils.getDateRangeForMonth
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class ProductOperationViewModel @Inject constructor(
    private val navigation: ProductDetailNavDependencies,
    private val operationUseCase: CardOperationUseCase,
) : ProductOperationViewModelApi {
    /**
     * Shared by filter and search coroutines; it is cancelled before each launch so that only the
     * latest computation writes the list.
     */
    private var filterJob: Job? = null
    /**
     * Set only by initInputData; inputDataWasInitialized checks it before any access.
     */
    private lateinit var productId: ProductId
    /**
     * Placeholder IO scope, replaced by the scope passed to init.
     */
    private var viewModelScope = CoroutineScope(Dispatchers.IO)

    private val _viewState = MutableStateFlow(OperationsViewState())
    override val viewState = _viewState.asStateFlow()

    /**
     * Events are kept as the current value of a StateFlow, each wrapped in EventData; sendEvent
     * overwrites the previous one, and the initial value is None.
     */
    private val _events: MutableStateFlow<EventData<OperationsEvents>> =
        MutableStateFlow(EventData(OperationsEvents.None))

    private var productType = ProductType.OTHER

    // По умолчанию операции загружаются за последний месяц
    private var dateRange = getDateRangeForMonth()

    /**
     * Full item list from the last emission of the load; every filter and search starts from it or
     * narrows it.
     */
    override var cashedListForSearch = listOf<OperationsBlock.Item>()
    /**
     * Last applied search text, used to skip repeated input and to detect a narrowing search.
     */
    override var textQuery = ""

    /**
     * The pair's first value is the start of the range and its second value is the end.
     */
    private fun getOperationsParams(productId: ProductId, dateRange: Pair<Long, Long>) =
        CardOperationsVO.CardOperationsParams(
            cardId = productId.cardId,
            contractId = productId.contractId,
            productType = productId.productType.name,
            fromDateCurrent = dateRange.first,
            toDateCurrent = dateRange.second
        )

    /**
     * If initInputData has not run yet, the action is skipped silently rather than failing on the
     * lateinit field.
     */
    private fun inputDataWasInitialized(action: () -> Unit) {
        if (this::productId.isInitialized) action.invoke()
    }

    internal fun sendEvent(event: OperationsEvents) {
        _events.value = EventData(event)
    }

    /**
     * Builds the new state from the current value and hands it to the setter overload; the read
     * and the write are separate steps, not one atomic update.
     */
    private fun updateUiState(newState: (OperationsViewState) -> OperationsViewState) =
        updateUiState(newState.invoke(_viewState.value))

    override fun getOperations() {
        inputDataWasInitialized {
            // Before the request starts, the list is reset to the initial blocks for the current
            // type and range, so rows from the previous range are not shown while loading.
            updateUiState {
                it.copy(
                    isLoading = true,
                    operations = initialOperationList(
                        productType = productType,
                        dateRange = dateRange
                    )
                )
            }
            // The use case hands the callback a flow; collect() drives it, and each emission is
            // handled in onEach.
            operationUseCase.invoke(
                getOperationsParams(productId, dateRange)
            ) {
                it.onEach {
                    // The cache is replaced first so that later filters and searches work on the
                    // new data; the rows are then inserted into the freshly reset block list.
                    cashedListForSearch = it.toOperations()
                    updateUiState { oldState ->
                        oldState.copy(
                            isLoading = false,
                            operations = oldState.operations.insertOperations(
                                cashedListForSearch
                            )
                        )
                    }
                }.catch {
                    // On failure, loading stops, the exception message (if any) becomes the error,
                    // an empty row list is inserted, and an OK dialog is emitted.
                    updateUiState { oldState ->
                        oldState.copy(
                            isLoading = false,
                            error = it.message?.toTextData(),
                            operations = oldState.operations.insertOperations(listOf())
                        )
                    }
                    sendEvent(
                        OperationsEvents.Dialog(
                            DialogData.getWithButtonOK(
                                TextData.set(R.string.failure_try_action_later)
                            )
                        )
                    )
                }.collect()

            }
        }
    }

    /**
     * The scope must be set here before any filter or search, because those launch in
     * viewModelScope; the same scope is passed to the use case.
     */
    override fun init(viewModelScope: CoroutineScope) {
        this.viewModelScope = viewModelScope
        operationUseCase.init(this.viewModelScope)
    }

    override fun initInputData(
        productId: ProductId,
        productType: ProductType,
    ) {
        this.productId = productId
        this.productType = productType
    }

    override fun navigateOperationDetailsScreen(operation: ProductOperation) {
        navigation.globalRouter.navigateTo(navigation.OperationDetailsScreen(operation))
    }

    override fun navigateToSpendOperationsScreen() {
        inputDataWasInitialized {
            // Both ids are required by the target screen; if either is missing, the tap does
            // nothing.
            if (productId.cardId == null || productId.contractId == null) return@inputDataWasInitialized
            navigation.globalRouter.navigateTo(
                navigation.SpendOperationsScreen(
                    productType = productId.productType.name,
                    cardId = productId.cardId!!,
                    contractId = productId.contractId!!
                )
            )
        }
    }

    /**
     * Unlike onFilterClick, this has no initialization guard. It expects at least one Filter block
     * in the list (first() throws otherwise) and an entry equal to item in it, which it resets to
     * item.default.
     */
    override fun onClearFilterSelector(item: FilterItem.FilterSelector) {
        filterJob?.cancel()
        filterJob = viewModelScope.launch(Dispatchers.IO) {
            val oldFilterBlock =
                viewState.value.operations.filterIsInstance<OperationsBlock.Filter>().first()
                    .let {
                        val newFList = it.filters.toMutableList().apply {
                            set(indexOf(item), item.default)
                        }
                        it.copy(filters = newFList)
                    }

            // Rows are recomputed from the full cache using every selector in the updated block.
            val operations =
                cashedListForSearch.filterBySelectors(oldFilterBlock.filters.filterIsInstance<FilterItem.FilterSelector>())

            // Old item rows are removed, the updated filter block is stored, and the filtered rows
            // are inserted.
            updateUiState {
                it.copy(
                    operations = it.operations.getOperationBlockWithoutOperation()
                        .setFilter(oldFilterBlock).insertOperations(operations)
                )
            }
        }
    }

    /**
     * Same flow as onClearFilterSelector, but the matching selector gets current = type.
     */
    override fun onFilterClick(item: FilterItem.FilterSelector, type: OperationFilterType) {
        inputDataWasInitialized {
            filterJob?.cancel()
            filterJob = viewModelScope.launch(Dispatchers.IO) {
                val oldFilterBlock =
                    viewState.value.operations.filterIsInstance<OperationsBlock.Filter>().first()
                        .let {
                            val newFList = it.filters.toMutableList().apply {
                                set(indexOf(item), item.copy(current = type))
                            }
                            it.copy(filters = newFList)
                        }

                val operations =
                    cashedListForSearch.filterBySelectors(oldFilterBlock.filters.filterIsInstance<FilterItem.FilterSelector>())

                updateUiState { oldState ->
                    oldState.copy(
                        operations = oldState.operations.getOperationBlockWithoutOperation()
                            .setFilter(oldFilterBlock).insertOperations(operations)
                    )
                }
            }
        }
    }

    /**
     * The new range is stored before the reload so that both the parameters and the initial blocks
     * use it.
     */
    override fun onNewDateRangeClick(newRange: Pair<Long, Long>) {
        dateRange = newRange
        getOperations()
    }

    override fun onSearchTextChanged(text: String) {
        // Identical text is ignored, which also stops a repeated blank value from rebuilding the
        // list.
        if (text == textQuery) return
        // Blank text restores the initial blocks plus the full cache. This runs on the caller's
        // thread, not in a coroutine.
        if (text.isBlank()) {
            textQuery = text
            updateUiState { oldState ->
                oldState.copy(
                    operations = initialOperationList(
                        productType = productType,
                        dateRange = dateRange
                    ).insertOperations(cashedListForSearch)
                )
            }
            return
        } else {
            filterJob?.cancel()
            filterJob = viewModelScope.launch(Dispatchers.IO) {
                // Narrowing search: when the new text extends the previous query, the rows
                // already shown are filtered further instead of the full cache. Otherwise, on
                // deletion or edit, the search restarts from cashedListForSearch.
                val network = if (textQuery.length < text.length && text.startsWith(textQuery))
                    viewState.value.operations.filterIsInstance<OperationsBlock.Item>()
                        .filterBySearchText(text)
                else cashedListForSearch.filterBySearchText(text)
                // textQuery is only updated after filtering, so if the job is cancelled before
                // this line, the old query stays in place for the next comparison.
                textQuery = text
                updateUiState { oldState ->
                    oldState.copy(
                        operations = oldState.operations.getOperationBlockWithoutOperation()
                            .insertOperations(network)
                    )
                }
            }
        }
    }

    /**
     * Writes through the project's set extension on the state flow.
     */
    private fun updateUiState(newState: OperationsViewState) =
        _viewState.set(newState)

    /**
     * The mutable flow itself is exposed, not a read-only view.
     */
    override val events = _events
}
