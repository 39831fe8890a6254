/*
 * Turns search callbacks from a use case into LiveData for a screen: the view model registers
 * itself as the use case output on creation and destroys the use case when cleared. Typed text
 * goes to the use case, and results come back in batches through appendSearchResult. A batch for a
 * query other than the stored one starts a fresh result; a batch for the same query is merged in,
 * and the list is kept sorted. onSearchCompleted posts the errors gathered for that query as one
 * toast. Every update uses postValue, so callbacks may arrive on any thread.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng

import ru.melsarel.brs2.commons.modules.core.data.ViewModelSingleEvent
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchQuery
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchScope
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.usecase.AppSearchUseCaseContract
import ru.melsarel.brs2.mobbank.modules.appsearch2.ui.model.SearchViewState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo

class AppSearch2ViewModel(
    private val scope: SearchScope,
    private val useCase: AppSearchUseCaseContract.Input
) : ViewModel(), AppSearchUseCaseContract.Output {

    private val logger = LoggerFactory.createLogger(3, "SEARCH_VM")

    private val _state = MutableLiveData<SearchViewState>(SearchViewState.EnterSearchText)
    private val _progressState = MutableLiveData<Boolean>(false)
    private val _toastMessage = MutableLiveData<ViewModelSingleEvent<String>>()

    /**
     * Registers this object as the use case output before any search text can be sent.
     */
    init {
        useCase.init(this)
    }

    /**
     * The query that the stored items and errors belong to. It is compared with != to decide
     * whether a batch replaces or extends the result.
     */
    private var searchResultQuery = SearchQuery.NULL
    private var searchResultItems: List<MenuItemInfo<*>> = emptyList()
    private var searchResultErrors: List<String> = emptyList()

    /**
     * Sorts by group order, then by order inside a group: (group 2, order 1) and (group 1, order
     * 5) come out with group 1 first.
     */
    private val menuItemComparator =
        compareBy<MenuItemInfo<*>> { it.appSearchResultGroupOrder }
            .thenBy { it.order }

    val state: LiveData<SearchViewState> get() = _state
    val progressState: LiveData<Boolean> get() = _progressState
    val toastMessage: LiveData<ViewModelSingleEvent<String>> get() = _toastMessage

    override fun onCleared() {
        useCase.destroy()
        super.onCleared()
    }

    fun onSearchTextChanged(searchText: String, lng: LatLng?) {
        useCase.onSearchTextEntered(searchText, lng)
    }

    override fun getSearchScope(): SearchScope {
        return scope
    }

    override fun showProgress() {
        _progressState.postValue(true)
    }

    override fun hideProgress() {
        _progressState.postValue(false)
    }

    /**
     * Clears the stored query, so the next batch starts a new result instead of merging.
     */
    override fun showEnterText() {
        clearSearchResult()
        _state.postValue(SearchViewState.EnterSearchText)
    }

    override fun appendSearchResult(query: SearchQuery, items: List<MenuItemInfo<*>>, error: String?) {
        doAppendSearchResult(query, items, error)
    }

    /**
     * A zero count posts NothingWasFound. Any other count leaves the state from the last append in
     * place. The toast appears only if errors were stored for this same query.
     */
    override fun onSearchCompleted(query: SearchQuery, count: Int) {
        searchResultQuery = query
        val errorMessage = doBuildErrorMessage(query)
        if (errorMessage != null) {
            _toastMessage.postValue(ViewModelSingleEvent(errorMessage))
        }
        if (count == 0) {
            _state.postValue(SearchViewState.NothingWasFound)
        }
    }

    override fun exitSuccess() {
    }

    override fun exitCanceled() {
    }

    private fun clearSearchResult() {
        searchResultQuery = SearchQuery.NULL
        searchResultItems = emptyList()
        searchResultErrors = emptyList()
    }

    /**
     * Always posts the whole current list, even when the batch was empty.
     */
    private fun doAppendSearchResult(query: SearchQuery, list: List<MenuItemInfo<*>>, error: String?) {
        logger.d("appendSearchResult ${query.searchText} isEmpty: ${list.isEmpty()}")
        if (searchResultQuery != query) {
            createNewSearchResult(query, list, error)
        } else {
            mergeSearchResult(query, list, error)
        }
        _state.postValue(SearchViewState.ShowSearchResult(searchResultItems))
    }

    private fun createNewSearchResult(query: SearchQuery, list: List<MenuItemInfo<*>>, error: String?) {
        searchResultQuery = query
        searchResultErrors = if (error == null) emptyList() else listOf(error)
        searchResultItems = sortResultItems(list)

    }
    /**
     * Items whose itemData.dataCode is already present are dropped: stored codes A, B plus a batch
     * of B, C give A, B, C, re-sorted. An empty batch leaves the items as they are. Error texts
     * are added only if not already stored.
     */
    private fun mergeSearchResult(query: SearchQuery, list: List<MenuItemInfo<*>>, error: String?) {
        if (list.isNotEmpty()) {
            val newItems = ArrayList(searchResultItems)
            val uniqueItemDataSet = HashSet<Any?>()
            newItems.forEach {
                uniqueItemDataSet.add(it.itemData.dataCode)
            }
            list.forEach {
                if (!uniqueItemDataSet.contains(it.itemData.dataCode)) {
                    newItems.add(it)
                }
            }
            searchResultItems = sortResultItems(newItems)
        }

        error?.let { message ->
            val newErrors = ArrayList(searchResultErrors)
            if (!newErrors.contains(message)) {
                newErrors.add(message)
                searchResultErrors = newErrors
            }
        }
    }

    /**
     * sortedWith returns a new sorted list, while an empty input is returned as is.
     */
    private fun sortResultItems(list: List<MenuItemInfo<*>>): List<MenuItemInfo<*>> {
        if (list.isEmpty()) {
            return list
        }
        return list.sortedWith(menuItemComparator)
    }

    /**
     * Errors "x" and "y" give "Ошибки:" followed by "\n- x\n- y".
     */
    private fun doBuildErrorMessage(query: SearchQuery): String? {
        if (searchResultQuery != query) {
            return null
        }
        if (searchResultErrors.isEmpty()) {
            return null
        }
        val sb = StringBuilder()
        sb.append("Ошибки:")
        searchResultErrors.forEach { sb.append("\n- $it") }
        return sb.toString()
    }
}
