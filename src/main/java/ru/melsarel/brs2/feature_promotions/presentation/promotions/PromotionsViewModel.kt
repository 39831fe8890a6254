/*
 * Drives the promotions list screen by keeping a browse state (selected programs, search text,
 * category, count), passing it to the injected use cases and turning their flow results into
 * PromotionsViewState, a PromotionState and one-shot UI actions. getData is the entry point: it
 * reads the saved filters first, and only after that flow ends does it load grouped promotions and
 * promotion addresses near the user and rewrite the stored new-promotion ids. Filter clicks,
 * search input and banner or suggestion taps change the browse state, rerun the browse request or
 * navigate through the global router. fullCachedUiList holds the last complete prepared list;
 * search shows only its promotion rows, and a registration update patches both it and the visible
 * list. Actions that need the full app version check a preference first and otherwise show an
 * identification dialog.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.starter.PromotionDetailCallback
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.moscowCoors
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies
import ru.melsarel.brs2.feature_promotions.domain.CombinedPromotionsUseCase
import ru.melsarel.brs2.feature_promotions.domain.PromotionFilterCacheUseCase
import ru.melsarel.brs2.feature_promotions.domain.PromotionFilterDboUseCase
import ru.melsarel.brs2.feature_promotions.domain.PromotionInfoSearchUseCase
import ru.melsarel.brs2.feature_promotions.domain.PromotionNewRewriteUseCase
import ru.melsarel.brs2.feature_promotions.domain.PromotionRegisterUseCase
import ru.melsarel.brs2.feature_promotions.domain.PromotionSuggestionsUseCase
import ru.melsarel.brs2.feature_promotions.domain.PromotionsInfoGroupUseCase
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBannerDetail
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBrowseState
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionFullInfo
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.feature_promotions.domain.model.ui.getToolbarTitleByCategoryFilter
import ru.melsarel.brs2.feature_promotions.domain.model.ui.prepareUiList
import ru.melsarel.brs2.feature_promotions.domain.model.ui.updatePromotion
import ru.melsarel.brs2.feature_promotions.navigation.Screen
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state.PromotionState
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.CategoryBottomSheetActions
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterMenu
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterPrograms
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.PromotionsViewState
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.UiActions
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.maps.LocationBRS

/**
 * Acts as PromotionDetailCallback for the map screen that toPromotionsMap opens, so taps on a shop
 * there come back to detailPromotionClick.
 */
internal class PromotionsViewModel @Inject constructor(
    private val navigation: PromotionsNavDependencies,
    private val promotionsInfoGroupUseCase: PromotionsInfoGroupUseCase,
    private val combinedPromotionsUseCase: CombinedPromotionsUseCase,
    private val promotionSuggestionsUseCase: PromotionSuggestionsUseCase,
    private val promotionInfoSearchUseCase: PromotionInfoSearchUseCase,
    private val promotionRegisterUseCase: PromotionRegisterUseCase,
    private val promotionNewRewriteUseCase: PromotionNewRewriteUseCase,
    private val promotionFilterDboUseCase: PromotionFilterDboUseCase,
    private val promotionFilterCacheUseCase: PromotionFilterCacheUseCase,
    private val officesAndATMsApi: OfficesAndATMsApi,
    private val appLinkHandler: AppLinkHandler,
    private val prefsManager: PrefsManager,
) : ViewModel(), PromotionDetailCallback {

    /**--------Promotion State--------**/
    internal val _promotions = MutableStateFlow<PromotionState>(PromotionState.Empty)
    val promotions: StateFlow<PromotionState> get() = _promotions.asStateFlow()
    /** Set once the new promotions' ids are stored, apart from the state above, which it would replace. */
    internal val newPromotionsSeen = MutableStateFlow(false)

    /**--------UI State--------**/
    private val _viewState = MutableStateFlow(PromotionsViewState())
    val viewState: StateFlow<PromotionsViewState> get() = _viewState.asStateFlow()
    /**
     * Carries one-shot actions such as dialogs, toasts and scroll requests. Senders always follow
     * the action with UiActions.None, so None is the resting value and a later action equal to the
     * previous one is still a new value for a StateFlow.
     */
    private val _uiActions = MutableStateFlow<CategoryBottomSheetActions>(UiActions.None)
    val uiActions: StateFlow<CategoryBottomSheetActions> get() = _uiActions.asStateFlow()

    /**
     * Read by every request that uses programs, search text, category or count. It is replaced
     * with copies and never changed in place, so a coroutine that has already read it keeps the
     * values it saw.
     */
    internal var currentBrowseState: PromotionBrowseState = PromotionBrowseState()
    /**
     * The last complete list built by prepareUiList, including suggestions, banners and filter
     * rows. The search view shows only a subset of it, and unfocusing search restores it.
     */
    internal var fullCachedUiList: List<UiModel> = listOf()

    internal var initFilters: List<FilterPrograms>? = null
    internal var suggestions: UiModel.Suggestions? = null
    internal var banners: UiModel.Banners? = null

    /**
     * Starts at the moscowCoors point and changes only when getData receives a non-null location.
     */
    private var userLocation = LocationBRS(lat = moscowCoors.lat, lng = moscowCoors.lng)

    /**
     * Tracks only the browse request, so a new search or filter change cancels the previous one
     * and its late results cannot overwrite newer ones. Address and cache requests are not tracked
     * here.
     */
    private var searchJob: Job? = null

    init {
        promotionSuggestionsUseCase.init(viewModelScope)
        combinedPromotionsUseCase.init(viewModelScope)
        promotionInfoSearchUseCase.init(viewModelScope)
        promotionRegisterUseCase.init(viewModelScope)
    }

    internal fun browsePromotions(onSuccess: (PromotionFullInfo) -> Unit) {
        // Cancelling before setting Loading means only the request started below can deliver into
        // onSuccess.
        searchJob?.cancel()
        _promotions.set(PromotionState.Loading)
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // The arguments are evaluated inside the launched coroutine, so they reflect
            // currentBrowseState at the moment the coroutine starts on the IO dispatcher.
            promotionsInfoGroupUseCase.invoke(
                programs = currentBrowseState.programs.toList(),
                count = currentBrowseState.count,
                searchValue = currentBrowseState.searchValue,
                category = currentBrowseState.category
            )
                .onEach { browsePromotionsSuccess(it, onSuccess) }
                .catch { browsePromotionsError(it) }
                .collect()
        }
    }

    private fun cacheFilters(filters: Set<FilterPrograms>) {
        // Each call starts its own coroutine with no job kept, so calls are never cancelled by one
        // another or by browsePromotions.
        viewModelScope.launch(Dispatchers.IO) {
            promotionFilterCacheUseCase.invoke(filters = filters)
                .onEach { cacheFiltersSaved() }
                .catch { cacheFiltersError() }
                .collect()
        }
    }

    /**
     * Counts checked entries for the badge; for example [A checked, B unchecked, C checked] gives
     * 2.
     */
    internal fun calculateFilterBundle(filters: List<FilterMenu>) = filters.count { it.isChecked }

    /**
     * The gate used by onBannerClick, registerPromotion and toPromotionsSuggestion before they
     * show the identification dialog.
     */
    private fun checkIsFullVersion() = prefsManager.getIsFullVersion()

    // LOADING DATA

    private fun getCachedFilters(onComplete: () -> Unit = {}) {
        // onCompletion sits after catch, so cachedFiltersComplete is reached whether the saved
        // filters loaded, failed and were swallowed by catch, or the coroutine was cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            promotionFilterDboUseCase.invoke()
                .onEach { applyCachedFilters(it) }
                .catch { cachedFiltersError() }
                .onCompletion { cachedFiltersComplete(onComplete) }
                .collect()
        }
    }

    /**
     * Keeps only Empty, Promotion and PromotionGroupHeader rows in their original order. For
     * example [Filters, Banners, Header, P1, P2] becomes [Header, P1, P2], so suggestions, banners
     * and filter rows vanish while search is active.
     */
    private fun getCachedUiListPromoOnly(): List<UiModel> {
        val resultList = mutableListOf<UiModel>()
        fullCachedUiList.forEach{ model ->
            when(model) {
                is UiModel.Empty,
                is UiModel.Promotion,
                is UiModel.PromotionGroupHeader -> {
                    resultList.add(model)
                }
                else -> {}
            }
        }
        return resultList
    }

    fun getData(userLocation: LocationBRS? = null) {
        // A null argument keeps the previous location, so a reload without a new fix reuses the
        // last known or default point.
        userLocation?.let {
            this.userLocation = it
        }
        // The three loads wait for the cached-filter flow to finish, so whatever
        // applyCachedFilters does to the browse state happens before they read
        // currentBrowseState.programs.
        getCachedFilters(onComplete = {
            getPromotionsInfoGroupedByThree()
            getPromotionsAddressesGroupedByUserLocation(this.userLocation)
            rewritePromotionsNewIds()
        })
    }

    private fun getPromotionsAddressesGroupedByUserLocation(userLocation: LocationBRS) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same use case as browsePromotions, but with coordinates instead of count, search
            // text and category. It is not stored in searchJob, so it runs alongside any browse
            // request.
            promotionsInfoGroupUseCase.invoke(
                programs = currentBrowseState.programs.toList(),
                lat = userLocation.lat,
                lng = userLocation.lng
            )
                .onEach { showPromotionShops(it) }
                .catch { promotionsAddressesError() }
                .collect()
        }
    }

    private fun getPromotionsInfoGroupedByThree() {
        // Loading is shown only when the use case holds no cached data, so a refresh keeps earlier
        // content on screen instead of blanking it.
        if (combinedPromotionsUseCase.cachedDataIsNull()) _promotions.set(PromotionState.Loading)
        // The use case decides whether to hand over a flow to collect; collection happens inside
        // the callback it invokes, not in a job this class keeps.
        combinedPromotionsUseCase.invoke(currentBrowseState.programs.toList()) { needLoad ->
            needLoad
                .onEach { collectGroupedInfo(it) }
                .catch { handleGroupedInfoError(it) }
                .collect()
        }
    }

    private fun rewritePromotionsNewIds() {
        viewModelScope.launch(Dispatchers.IO) {
            promotionNewRewriteUseCase.invoke()
                .onEach { clearGlobalNavNotification() }
                .catch { handleRewritePromotionsNewIdsError(it) }
                .collect()
        }
    }

    // UI FUNCTIONS

    private fun searchPromotions() {
        // Stores the full prepared list but shows only its promotion rows. After a search,
        // fullCachedUiList holds the search result, and unfocusing the field shows that result
        // with its suggestions and banners.
        browsePromotions { info ->
            fullCachedUiList = prepareUiList(info, suggestions, banners)
            updateUiState { it.copy(uiList = getCachedUiListPromoOnly()) }
        }
    }

    private fun sendVantaDialog() {
        // Only the positive button has an action, which opens the identification screen; the
        // negative button just dismisses.
        updateUiAction(UiActions.Dialog(DialogData(
            title = R.string.info.toTextData(),
            message = R.string.identification_alert_text.toTextData(),
            positiveButton = R.string.pass_identification.toTextData(),
            positiveButtonAction = { openVantaScreen() },
            negativeButton = R.string.not_now.toTextData()
        )))
    }

    private fun toBrandLinkScreen(url: String) {
        navigation.globalRouter.navigateTo(navigation.BrandLinkScreen(url))
    }

    private fun toCategory(category: String, partner: TextData) {
        // Passes the current filter menu so the category screen starts from the same selection.
        navigation.globalRouter.navigateTo(
            Screen.PromotionCategoryScreen(
                category = category,
                partner = partner,
                filters = viewState.value.filterMenu
            )
        )
    }

    private fun updateFilterStateAndCache(item: FilterMenu, isChecked: Boolean) {
        val filterList = viewState.value.filterMenu.toMutableList()
        // item.type must be in the current filterMenu: otherwise find returns null, indexOf gives
        // -1 and the assignment below throws. The new entry is built from the passed item, so its
        // other fields come from the caller.
        val index = filterList.indexOf(filterList.find { it.type == item.type })
        val newItem = item.copy(isChecked = isChecked)
        filterList[index] = newItem

        // The whole menu, not just the clicked item, decides what is cached. For example, with A
        // checked and B turned on, the set {A, B} is saved and the badge becomes 2.
        val selectedFiltersList = filterList
            .filter { it.isChecked }
            .map { it.type }
            .toSet()

        cacheFilters(selectedFiltersList)
        updateUiState {
            it.copy(
                filterMenu = filterList,
                filtersBudge = calculateFilterBundle(filterList)
            )
        }
    }

    internal fun updateUiAction(newAction: CategoryBottomSheetActions) {
        _uiActions.set(newAction)
        // Both values are set in the same call, so only a collector that sees the intermediate
        // value receives the action.
        _uiActions.set(UiActions.None)
    }

    internal fun updateUiActionDelay(newAction: UiActions) {
        viewModelScope.launch {
            // The action is sent 100 ms after the call on viewModelScope, so it follows the list
            // update that the same caller has just applied.
            delay(100L)
            _uiActions.set(newAction)
            _uiActions.set(UiActions.None)
        }
    }

    /**
     * Makes the read, transform and write a single step across threads for callers of this
     * overload; browse callbacks may reach it from IO coroutines while clicks call it from the
     * main thread.
     */
    @Synchronized
    internal fun updateUiState(newState: (PromotionsViewState) -> PromotionsViewState) {
        val currentState = _viewState.value
        updateUiState(newState(currentState))
    }
    internal fun updateUiState(newState: PromotionsViewState) { _viewState.set(newState) }

    fun onBannerClick(banner: PromotionBannerDetail) {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
            return
        }
        // Only the exact code BRANDLINK opens the in-app brand screen with the deeplink as its
        // URL; every other code goes to the app link handler as a private query.
        if (banner.typeCode == "BRANDLINK") {
            toBrandLinkScreen(banner.deeplink)
        } else {
            appLinkHandler.handleAppLink(banner.deeplink, QueryOrigin.PRIVATE)
        }
    }

    fun onCategoryFilterClick(code: String) {
        // The Filters row is absent while search shows promotion rows only, and then the title
        // falls back to TextData.empty.
        val list = viewState.value.uiList.find { it is UiModel.Filters } as? UiModel.Filters
        val title = list?.getToolbarTitleByCategoryFilter(code) ?: TextData.empty
        toCategory(code, title)
    }

    fun onCategoryFilterSelectorButtonClick() {
        updateUiAction(CategoryBottomSheetActions.CategoryDialog)
    }

    override fun detailPromotionClick(address: PromotionAddressComposite) {
        navigation.globalRouter.navigateTo(
            Screen.PromotionDetailScreen(
                address.promotion.code,
                address.promotion.image
            )
        )
    }

    /**
     * Only the suggestions, search and register use cases are unsubscribed here.
     */
    override fun onCleared() {
        super.onCleared()
        promotionSuggestionsUseCase.unsubscribe()
        promotionInfoSearchUseCase.unsubscribe()
        promotionRegisterUseCase.unsubscribe()
    }

    fun onFilterClick(item: FilterMenu, isChecked: Boolean) {
        if (isChecked) {
            // A new mutable copy is built so the set held by earlier browse states stays
            // unchanged. Adding a type already present or removing an absent one leaves the set as
            // it was.
            currentBrowseState = currentBrowseState.copy(
                programs = currentBrowseState.programs.toMutableSet().apply { add(item.type) }
            )
        } else {
            currentBrowseState = currentBrowseState.copy(
                programs = currentBrowseState.programs.toMutableSet().apply { remove(item.type) }
            )
        }

        updateFilterStateAndCache(item, isChecked)

        // Unlike search, filter changes show the full prepared list and then scroll to the top.
        // Addresses are reloaded for the stored location.
        browsePromotions { info ->
            val list = prepareUiList(info, suggestions, banners)
            fullCachedUiList = list
            updateUiState { it.copy(uiList = list) }
            updateUiActionDelay(UiActions.ScrollToFirstPosition)
        }
        getPromotionsAddressesGroupedByUserLocation(userLocation)
    }

    fun onSearchFocusChanged(focused: Boolean) {
        if (focused) {
            updateUiState { ui ->
                ui.copy(uiList = getCachedUiListPromoOnly())
            }
        } else {
            updateUiState { ui ->
                ui.copy(uiList = fullCachedUiList)
            }
        }
        updateUiActionDelay(UiActions.ScrollToFirstPosition)
    }

    fun onSearchTextChanged(text: String, isCleared: Boolean) {
        // A cleared field sends an empty search value and reruns the request, while an empty but
        // not cleared field drops the value to null and restores fullCachedUiList without any
        // request.
        if (text.isNotEmpty() || isCleared) {
            currentBrowseState = currentBrowseState.copy(
                searchValue = text
            )
            searchPromotions()
        } else {
            currentBrowseState = currentBrowseState.copy(
                searchValue = null
            )
            updateUiState { ui ->
                ui.copy(uiList = fullCachedUiList)
            }
        }
    }

    fun onUpdateFilters(filters: List<FilterMenu>) {
        // The selected programs are replaced as a whole by the checked types. Each item then goes
        // through updateFilterStateAndCache, so n items start n cache writes and n state updates.
        // Addresses are not reloaded here.
        currentBrowseState = currentBrowseState.copy(
            programs = filters.filter { it.isChecked }.map { it.type }.toSet()
        )
        filters.forEach {
            updateFilterStateAndCache(it, it.isChecked)
        }
        browsePromotions { info ->
            val list = prepareUiList(info, suggestions, banners)
            fullCachedUiList = list
            updateUiState { it.copy(uiList = list) }
            updateUiActionDelay(UiActions.ScrollToFirstPosition)
        }
    }

    fun openVantaScreen() {
        navigation.globalRouter.navigateTo(navigation.VantaScreen())
    }

    fun registerPromotion() {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
            return
        }
        _promotions.set(PromotionState.Loading)
        // Registers the ids of every Promotion in fullCachedUiList, including rows hidden while
        // search is active. The result goes to registerPromotionInfo on success or to the error
        // handler on failure.
        promotionRegisterUseCase.invoke(
            fullCachedUiList.filterIsInstance<UiModel.Promotion>()
                .map { item ->
                    item.id
                }
        ) { deferred ->
            deferred.isSuccess { registerPromotionInfo() }
                .isFailure { handleRegisterPromotionError(it) }
        }
    }

    fun setFilters(filters: ArrayList<FilterPrograms>) {
        initFilters = filters
    }

    fun toPromotionDetail(promotion: UiModel.Promotion) {
        navigation.globalRouter.navigateTo(
            Screen.PromotionDetailScreen(
                promotion.code,
                promotion.image
            )
        )
    }

    fun toPromotionsMap() {
        // Hands over the addresses most recently stored in the view state, which may be empty if
        // no address load has finished yet.
        navigation.globalRouter.navigateTo(
            officesAndATMsApi.promotionsStarter().PromotionsMapScreen(
                promotionsShops = viewState.value.promotionAddresses,
                detailPromotionClick = this
            )
        )
    }

    fun toPromotionsSuggestion(code: Int) {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
            return
        }
        // The cast is safe because find matched only Suggestions. The result is null when the
        // visible list has no Suggestions row, as during search, or when no entry has this code;
        // both cases lead to the toast.
        val suggestion = viewState.value.uiList
            .find { it is UiModel.Suggestions }
            ?.let { it as UiModel.Suggestions }
            ?.list
            ?.find { it.code == code }
        if (suggestion != null) {
            navigation.globalRouter.navigateTo(Screen.PromotionsSuggestionScreen(suggestion))
        } else {
            updateUiAction(UiActions.Toast(TextData.set("Не удалось получить подборку")))
        }
    }

    /**
     * If the id is not in the visible list, nothing changes. The same promotion is also marked in
     * the cached full list, which otherwise keeps its suggestions, banners and filters.
     */
    fun updateRegisteredPromotion(id: Int) {
        // The visible list is searched by id, and its index is then taken by equality with the
        // found row.
        viewState.value.uiList
            .filterIsInstance<UiModel.Promotion>()
            .find { it.id == id }
            ?.let { promotion ->
                val updatedVisibleList = viewState.value.uiList.updatePromotion(
                    index = viewState.value.uiList.indexOf(promotion),
                    model = promotion.copy(isRegistered = true)
                )
                // The full list is searched separately because its indexes differ from the visible
                // ones. For example, P7 sits at index 1 in [Header, P7] but at index 3 in
                // [Filters, Banners, Header, P7]. The cast holds because the predicate has already
                // checked the type.
                val fullIndex = fullCachedUiList.indexOfFirst { it is UiModel.Promotion && it.id == id }
                if (fullIndex >= 0) {
                    val cached = fullCachedUiList[fullIndex] as UiModel.Promotion
                    fullCachedUiList = fullCachedUiList.updatePromotion(
                        index = fullIndex,
                        model = cached.copy(isRegistered = true)
                    )
                }
                updateUiState {
                    it.copy(
                        uiList = updatedVisibleList
                    )
                }
            }
    }
}
