/*
 * Holds the state of a searchable item list. init sets the items and search records the query
 * text, and each writes a copied state that observers read through a read-only flow.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_personal_information.model.living_address.SearchItemUiState

class SearchItemViewModel @Inject constructor() : ViewModel() {
    /**
     * Mutable backing flow that only this class writes; callers observe uiState.
     */
    private val _uiState = MutableStateFlow(SearchItemUiState())
    val uiState: StateFlow<SearchItemUiState> = _uiState.asStateFlow()

    fun init(items: List<String>) {
        _uiState.value = _uiState.value.copy(items = items)
    }

    /**
     * Skips the write when the text equals the current query, so repeated identical input leaves
     * the state untouched.
     */
    fun search(text: String) {
        if (text != uiState.value.search) _uiState.value =
            _uiState.value.copy(search = text)
    }

}
