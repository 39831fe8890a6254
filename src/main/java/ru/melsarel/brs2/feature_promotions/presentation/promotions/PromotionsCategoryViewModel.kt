/*
 * Drives a promotions screen for one category: it keeps the query parameters in
 * currentBrowseState, loads promotions through browsePromotions, and publishes results through
 * three StateFlows. Every user event (program filter, category chip, search text or focus) first
 * edits the query state, then starts a new load. A newer load cancels the one before it. Each
 * load's callback rebuilds fullCachedUiList and copies it into viewState, which makes that list
 * the shared source for search focus, text restore and registration. One-shot events go through
 * uiActions and are reset to None right after they are set.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies
import ru.melsarel.brs2.feature_promotions.domain.PromotionInfoSearchUseCase
import ru.melsarel.brs2.feature_promotions.domain.PromotionRegisterUseCase
import ru.melsarel.brs2.feature_promotions.domain.PromotionSuggestionsUseCase
import ru.melsarel.brs2.feature_promotions.domain.PromotionsInfoGroupUseCase
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBrowseState
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionFullInfo
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.feature_promotions.domain.model.ui.getToolbarTitleByCategoryFilter
import ru.melsarel.brs2.feature_promotions.domain.model.ui.prepareCategoryUiList
import ru.melsarel.brs2.feature_promotions.domain.model.ui.prepareUiCategoryFilters
import ru.melsarel.brs2.feature_promotions.domain.model.ui.prepareUiListWithCurrentFilter
import ru.melsarel.brs2.feature_promotions.domain.model.ui.updateCategoryFilter
import ru.melsarel.brs2.feature_promotions.navigation.Screen
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state.PromotionState
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.CategoryPromotionsViewState
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.CategoryUiActions
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterMenu
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.UiActions
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

class PromotionsCategoryViewModel @Inject constructor(
    private val navigation: PromotionsNavDependencies,
    private val promotionsInfoGroupUseCase: PromotionsInfoGroupUseCase,
    private val promotionSuggestionsUseCase: PromotionSuggestionsUseCase,
    private val promotionInfoSearchUseCase: PromotionInfoSearchUseCase,
    private val promotionRegisterUseCase: PromotionRegisterUseCase,
    private val prefsManager: PrefsManager,
) : ViewModel() {

    /**
     * Load status only; the loaded items themselves travel through _viewState.uiList.
     */
    private val _promotions = MutableStateFlow<PromotionState>(PromotionState.Empty)
    private val _viewState = MutableStateFlow(CategoryPromotionsViewState())
    private val _uiActions = MutableStateFlow<CategoryUiActions>(UiActions.None)
    /**
     * Parameters that browsePromotions reads on every call: programs, count, searchValue and
     * category.
     */
    private var currentBrowseState = PromotionBrowseState()
    /**
     * Last list built from a load, including any Filters item. Search focus and registration reuse
     * it without reloading.
     */
    private var fullCachedUiList = listOf<UiModel>()
    private var currentCategoryFilter = UiModel.Filters(listOf())
    /**
     * Holds the single running load, so that a stale response cannot overwrite a newer one.
     */
    private var searchJob: Job? = null

    val promotions: StateFlow<PromotionState>
        get() = _promotions.asStateFlow()
    val uiActions: StateFlow<CategoryUiActions>
        get() = _uiActions.asStateFlow()
    val viewState: StateFlow<CategoryPromotionsViewState>
        get() = _viewState.asStateFlow()

    /**
     * Each emission of the use case flow first runs onSuccess, which updates the caches and the
     * view state, and then marks the load as Success. An exception sets Error with its message, or
     * with an empty string when the message is null.
     */
    private fun browsePromotions(onSuccess: (PromotionFullInfo) -> Unit) {
        searchJob?.cancel()

        _promotions.set(PromotionState.Loading)

        // The launch inherits the viewModelScope lifetime, so the collection stops when the
        // ViewModel is cleared.
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            promotionsInfoGroupUseCase.invoke(
                currentBrowseState.programs.toList(),
                currentBrowseState.count,
                currentBrowseState.searchValue,
                currentBrowseState.category,
            ).onEach { promotionFullInfo ->
                onSuccess(promotionFullInfo)
                _promotions.set(PromotionState.Success)
            }.catch { e ->
                _promotions.set(PromotionState.Error(e.message ?: ""))
            }.collect()
        }
    }

    private fun checkIsFullVersion(): Boolean = prefsManager.getIsFullVersion()

    /**
     * Keeps only group headers and promotions and drops Filters and any other item type. A list of
     * [Filters, Header, Promotion] becomes [Header, Promotion].
     */
    private fun getCachedUiListPromoOnly(): List<UiModel> {
        return fullCachedUiList.mapNotNull { item ->
            when (item) {
                is UiModel.PromotionGroupHeader -> item
                is UiModel.Promotion -> item
                else -> null
            }
        }
    }

    /**
     * Keeps the current category filter and rebuilds the list from the search result. The view
     * shows the promotions-only version, as used while the search field has focus.
     */
    private fun searchPromotions() {
        browsePromotions { promotionFullInfo ->
            fullCachedUiList = prepareUiListWithCurrentFilter(promotionFullInfo, currentCategoryFilter)

            updateUiState {
                copy(
                    uiList = getCachedUiListPromoOnly()
                )
            }
        }
    }

    /**
     * The positive button opens the Vanta screen; the not_now button is given no action here.
     */
    private fun sendVantaDialog() {
        updateUiAction(
            UiActions.Dialog(
                DialogData(
                    R.string.info.toTextData(),
                    R.string.identification_alert_text.toTextData(),
                    R.string.pass_identification.toTextData(),
                    {
                        openVantaScreen()
                    },
                    R.string.not_now.toTextData(),
                )
            )
        )
    }

    /**
     * Loads one category and marks it checked in the chip filters that come from the response. It
     * also runs again after a successful registration, which refreshes the list.
     */
    fun getPromotionsInfoGroup(category: String) {
        currentBrowseState = currentBrowseState.copy(category = category)

        browsePromotions { promotionFullInfo ->
            currentCategoryFilter = promotionFullInfo
                .programsAndCategories
                .prepareUiCategoryFilters()
                .updateCategoryFilter(category, true)

            fullCachedUiList = prepareCategoryUiList(promotionFullInfo).toList()

            // The lambda reassigns fullCachedUiList before copy runs, so uiList,
            // showRegisterButton and categoryFilters all come from the filtered list. If the list
            // has no Filters item, categoryFilters falls back to an empty list.
            updateUiState {
                fullCachedUiList = prepareUiListWithCurrentFilter(promotionFullInfo, currentCategoryFilter)

                copy(
                    toolbarTitle = currentCategoryFilter.getToolbarTitleByCategoryFilter(category),
                    showRegisterButton = fullCachedUiList.showRegisterButton(),
                    uiList = fullCachedUiList,
                    categoryFilters = fullCachedUiList.filterIsInstance<UiModel.Filters>().firstOrNull()?.list ?: listOf()
                )
            }
        }
    }

    /**
     * Only sets up state and does not load. With three filters of which two are checked, programs
     * gets those two types and the badge becomes 2.
     */
    fun initialViewState(toolbarTitle: TextData, filters: List<FilterMenu>) {
        val selectedFilters = filters.filter { it.isChecked }

        currentBrowseState = currentBrowseState.copy(programs = selectedFilters.map { it.type }.toSet())

        updateUiState {
            copy(
                toolbarTitle = toolbarTitle,
                filterMenu = filters,
            )
        }

        // Reads the filterMenu that was just written above, so the badge counts the same list that
        // was passed in.
        updateFilterBudgeState(viewState.value.filterMenu)
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun onCategoryFilterClick(code: String, isChecked: Boolean) {
        // Clicking the category that is already selected does nothing, including an attempt to
        // uncheck it.
        if (currentBrowseState.category == code) return

        // Unchecking clears the category to null, so the next load is not limited to a category.
        currentBrowseState = currentBrowseState.copy(category = if (isChecked) code else null)
        currentCategoryFilter = currentCategoryFilter.updateCategoryFilter(code, isChecked)

        // Toolbar and chips change right away, before the load returns.
        updateUiState {
            copy(
                toolbarTitle = currentCategoryFilter.getToolbarTitleByCategoryFilter(code, isChecked),
                categoryFilters = currentCategoryFilter.list,
            )
        }

        browsePromotions { promotionFullInfo ->
            fullCachedUiList = prepareUiListWithCurrentFilter(promotionFullInfo, currentCategoryFilter)

            updateUiState {
                copy(
                    showRegisterButton = isChecked && fullCachedUiList.showRegisterButton(),
                    uiList = fullCachedUiList,
                )
            }
        }
    }

    fun onCategoryFilterSelectorButtonClick() {
        updateUiAction(CategoryUiActions.CategoryDialog)
    }

    override fun onCleared() {
        super.onCleared()

        promotionSuggestionsUseCase.unsubscribe()
        promotionInfoSearchUseCase.unsubscribe()
        promotionRegisterUseCase.unsubscribe()
    }

    /**
     * Works on a copy of programs; because it is a set, adding a type that is already there
     * changes nothing.
     */
    fun onFilterClick(item: FilterMenu, isChecked: Boolean) {
        val newPrograms = currentBrowseState.programs.toMutableSet()

        if (isChecked) {
            newPrograms.add(item.type)
        } else {
            newPrograms.remove(item.type)
        }

        currentBrowseState = currentBrowseState.copy(programs = newPrograms)

        updateFilterState(item, isChecked)

        browsePromotions { promotionFullInfo ->
            fullCachedUiList = prepareUiListWithCurrentFilter(promotionFullInfo, currentCategoryFilter)

            updateUiState {
                copy(
                    showRegisterButton = isChecked && fullCachedUiList.showRegisterButton(),
                    uiList = fullCachedUiList,
                )
            }

            // Sends the updated menu after the list has been rebuilt, with the delay so that the
            // list state lands first.
            updateUiActionDelay(CategoryUiActions.FilterResult(viewState.value.filterMenu))
        }
    }

    /**
     * Focus shows the promotions-only list and blur restores the full cached list; neither case
     * calls the network. Both scroll to the top.
     */
    fun onSearchFocusChanged(focused: Boolean) {
        if (focused) {
            updateUiState {
                copy(uiList = getCachedUiListPromoOnly())
            }

            updateUiActionDelay(UiActions.ScrollToFirstPosition)
        } else {
            updateUiState {
                copy(
                    uiList = fullCachedUiList,
                )
            }

            updateUiActionDelay(UiActions.ScrollToFirstPosition)
        }
    }

    /**
     * Clearing sends an empty searchValue with a new request, so "" with isCleared true still
     * triggers a search. An empty text without clearing sets searchValue to null and only restores
     * the cached list.
     */
    fun onSearchTextChanged(text: String, isCleared: Boolean) {
        if (text.isNotEmpty() || isCleared) {
            currentBrowseState = currentBrowseState.copy(searchValue = text)
            searchPromotions()
        } else {
            currentBrowseState = currentBrowseState.copy(searchValue = null)

            updateUiState {
                copy(uiList = fullCachedUiList)
            }
        }
    }

    fun openVantaScreen() {
        navigation.globalRouter.navigateTo(navigation.VantaScreen())
    }

    /**
     * Outside the full version it shows the identification dialog and stops before any state
     * changes. Otherwise it registers every promotion in fullCachedUiList that is not yet
     * registered.
     */
    fun registerPromotions() {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
            return
        }

        _promotions.set(PromotionState.Loading)

        val isEanRegister = fullCachedUiList
            .filterIsInstance<UiModel.Promotion>()
            .filter { !it.isRegistered }
            .map { it.id }

        promotionRegisterUseCase(isEanRegister) { response ->
            response.isSuccess {
                // RegisterResult and the toast are each set and then followed by None, in this
                // order.
                _uiActions.set(CategoryUiActions.RegisterResult(isEanRegister))
                _uiActions.set(UiActions.Toast(TextData.set(R.string.promotion_was_activated)))
                _uiActions.set(UiActions.None)
                // Reloading happens only when a category is set. That reload is what sets
                // _promotions back from Loading to Success.
                currentBrowseState.category?.let { getPromotionsInfoGroup(it) }
            }.isFailure { error ->
                _promotions.set(PromotionState.Error(error.message ?: ""))
            }
        }
    }

    fun toPromotionDetail(promotion: UiModel.Promotion) {
        navigation.globalRouter.navigateTo(
            Screen.PromotionDetailScreen(promotion.code, promotion.image)
        )
    }

    /**
     * filtersBudge is the number of checked items, so a menu with 1 of 4 checked shows 1.
     */
    private fun updateFilterBudgeState(filters: List<FilterMenu>) {
        val checkedItems = filters.count { it.isChecked }

        updateUiState {
            copy(
                filterMenu = filters,
                filtersBudge = checkedItems
            )
        }
    }

    private fun updateFilterState(item: FilterMenu, isChecked: Boolean) {
        val newMenu = viewState.value.filterMenu.toMutableList()

        // item.type must already be in the menu; otherwise indexOfFirst returns -1 and the
        // assignment throws IndexOutOfBoundsException.
        val filterItemIndex = newMenu.indexOfFirst { it.type == item.type }

        newMenu[filterItemIndex] = item.copy(isChecked = isChecked)

        updateFilterBudgeState(newMenu.toList())
    }

    // Emits a one-shot action and immediately resets the flow to None
    private fun updateUiAction(newAction: CategoryUiActions) {
        _uiActions.set(newAction)
        _uiActions.set(UiActions.None)
    }

    // Same as updateUiAction, but emitted after a short delay
    private fun updateUiActionDelay(newAction: CategoryUiActions) {
        viewModelScope.launch {
            // The wait is 100 ms, and each call starts its own coroutine, so calls made quickly
            // one after another are not merged.
            delay(100)
            _uiActions.set(newAction)
            _uiActions.set(UiActions.None)
        }
    }

    /**
     * Applies a copy-style transform to the current value. Side effects inside the lambda run
     * before the new state is stored.
     */
    private fun updateUiState(
        newState: CategoryPromotionsViewState.() -> CategoryPromotionsViewState
    ) {
        updateUiState(_viewState.value.newState())
    }

    private fun updateUiState(newState: CategoryPromotionsViewState) {
        _viewState.set(newState)
    }

}
