/*
 * Drives a screen that shows spending per month across four pages, one per month, and loads each
 * month's spending data lazily. Input ids arrive through initInputData, which triggers the first
 * fetch for the selected month, and onPageChanged fetches further months only when their entry is
 * not yet loaded. Each fetch marks its month entry as loading and then rewrites that same entry
 * with the first result or the error outcome. All screen state lives in one immutable model
 * replaced through updateUiState, while one-off dialogs travel separately through eventState.
 * Category clicks and back presses are forwarded to the global router.
 */
package ru.melsarel.brs2.feature_spend_operations.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsNavDependencies
import ru.melsarel.brs2.feature_spend_operations.domain.SpendOperationsUseCase
import ru.melsarel.brs2.feature_spend_operations.model.SpendCategory
import ru.melsarel.brs2.feature_spend_operations.model.SpendCategoryModel
import ru.melsarel.brs2.feature_spend_operations.model.ui.state.SpendOperationEvents
import ru.melsarel.brs2.feature_spend_operations.model.ui.state.SpendOperationUIModel
import ru.melsarel.brs2.feature_spend_operations.model.ui.state.SpendOperationsDateUiModel
import ru.melsarel.brs2.feature_spend_operations.model.ui.toUiModel
import ru.melsarel.brs2.feature_spend_operations.navigation.Screen
import ru.melsarel.brs2.utils.getCalculatedMonths
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class SpendOperationsViewModel @Inject constructor(
    private val navigation: SpendOperationsNavDependencies,
    private val spendOperationsUseCase: SpendOperationsUseCase
) : ViewModel() {

    /**
     * Request parameters stay at these defaults until initInputData stores the caller's values.
     */
    private var cardId: Int = 0
    private var productType: String = ""
    private var contractId: Int = 0
    private val _viewState = MutableStateFlow(SpendOperationUIModel())
    val viewState: StateFlow<SpendOperationUIModel> = _viewState.asStateFlow()
    /**
     * Starts with the None event, so collectors receive a no-op value before any real event is
     * sent.
     */
    private val _eventState = MutableStateFlow<EventData<SpendOperationEvents>>(EventData(SpendOperationEvents.None))
    val eventState: StateFlow<EventData<SpendOperationEvents>> = _eventState.asStateFlow()

    init {
        // The use case is given the ViewModel's scope before the first request is issued.
        spendOperationsUseCase.init(viewModelScope)
        initUiState()
    }

    private fun getSpendOperations() {
        updateUiState { state ->
            state.copy(
                dataList = state.dataList.toMutableList().apply {
                    // Swaps the selected entry for a loading copy at the same position, so the
                    // pager keeps its order; an empty list or an out-of-range index throws here.
                    val model = this[state.selectedDateIndex]
                    remove(model)
                    add(state.selectedDateIndex, model.copy(isLoading = true))
                }
            )
        }

        // Captured before the request starts, so a result is written to the month that asked for
        // it even if the user pages away before it arrives.
        val requestedIndex = _viewState.value.selectedDateIndex
        spendOperationsUseCase.invoke(
            SpendOperationsUseCase.Params(
                productType = productType,
                cardId = cardId,
                contractId = contractId,
                date = _viewState.value.currentElement.dateKey
            )
        ) { flow ->
            flow.onEach { spendOperations ->
                updateUiState { uiModel ->
                    val model = spendOperations.firstOrNull()

                    uiModel.copy(
                        dataList = uiModel.dataList.toMutableList().apply {
                            val existModel = this[requestedIndex]
                            remove(existModel)
                            add(
                                requestedIndex,
                                existModel.copy(
                                    isLoaded = true,
                                    isLoading = false,
                                    spendOperation = model,
                                    donutPagerUiModel = model?.toUiModel()
                                )
                            )
                        }
                    )
                }
            }.catch {
                // On failure only the loading flag is cleared and isLoaded stays false, so
                // returning to this page retries the request.
                updateUiState { spendOperationUIModel ->
                    spendOperationUIModel.copy(
                        dataList = spendOperationUIModel.dataList.toMutableList().apply {
                            val existModel = this[requestedIndex]
                            remove(existModel)
                            add(
                                requestedIndex,
                                existModel.copy(isLoading = false)
                            )
                        }
                    )
                }

                // Shows the cause's message when one exists and otherwise a generic retry-later
                // text.
                sendEvent(
                    SpendOperationEvents.Dialog(
                        DialogData.getErrorDialog(
                            it.cause?.message?.toTextData()
                                ?: R.string.failure_try_action_later.toTextData()
                        )
                    )
                )
            }.collect()
        }
    }

    // Builds the last four months, oldest first, and selects the current one
    private fun initUiState() {
        val dateList = mutableListOf<SpendOperationsDateUiModel>()
        repeat(4) { index ->
            dateList.add(
                SpendOperationsDateUiModel(
                    dateKey = getCalculatedMonths(index, "MM.yyyy"),
                    title = getCalculatedMonths(index, "LLLL yyyy").toTextData()
                )
            )
        }
        // For example, the four built entries end up reversed and index 3, the last position, is
        // selected.
        updateUiState { spendOperationUIModel ->
            spendOperationUIModel.copy(
                dataList = dateList.reversed(),
                selectedDateIndex = dateList.lastIndex
            )
        }
    }

    internal fun sendEvent(event: SpendOperationEvents) {
        _eventState.value = EventData(event)
    }

    internal fun updateUiState(newState: (SpendOperationUIModel) -> SpendOperationUIModel) {
        // Applies the transform to the latest value, so callers always derive the new state from
        // the current one.
        _viewState.set(newState(viewState.value))
    }

    fun initInputData(productType: String?, cardId: Int, contractId: Int) {
        // Any zero id or a missing product type sets the screen error, but a fetch still follows
        // whenever productType is non-null.
        if (cardId == 0 || contractId == 0 || productType == null)
            updateUiState { paymentUIModel ->
                paymentUIModel.copy(
                    error = TextData.set(R.string.loading_error_default)
                )
            }

        if (productType != null) {
            this.productType = productType
            this.cardId = cardId
            this.contractId = contractId
            getSpendOperations()
        }
    }

    fun onBackButtonPressed() {
        navigation.globalRouter.exit()
    }

    fun onCategoryClick(model: SpendCategoryModel) {
        val data = _viewState.value.currentElement.spendOperation
        if (data != null)
            // valueOf throws if model.id matches no SpendCategory name, and nothing happens at all
            // while the current month has no data.
            when (SpendCategory.valueOf(model.id)) {
                // Opens the subcategory list with every category of the month and the clicked one
                // marked as selected.
                SpendCategory.OTHER -> {
                    navigation.globalRouter.navigateTo(
                        Screen.SubcategoryListScreen(
                            spendCategories = data.spendCategories,
                            selectedCategory = model,
                            date = data.date
                        )
                    )
                }
                // Opens the detail screen directly, passing the same category list and date.
                SpendCategory.UNKNOWN -> {
                    navigation.globalRouter.navigateTo(
                        Screen.SubcategoryDetailScreen(
                            spendCategories = data.spendCategories,
                            selectedCategory = model,
                            date = data.date
                        )
                    )
                }
            }
    }

    fun onPageChanged(position: Int) {
        // Repeated callbacks for the page already selected are ignored, which avoids duplicate
        // requests.
        if (this._viewState.value.selectedDateIndex != position) {
            updateUiState { spendOperationUIModel ->
                spendOperationUIModel.copy(selectedDateIndex = position)
            }
            // Reads the state after the update, so the check applies to the newly selected month.
            if (!_viewState.value.currentElement.isLoaded)
                getSpendOperations()
        }
    }
}
