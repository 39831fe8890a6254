/*
 * Models the search view's states: ready, loading, empty result, an error with details, or success
 * with results.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.model

import ru.melsarel.brs2.commons.modules.core.data.ErrorData

sealed class ViewState {
    object Ready : ViewState()
    object Loading : ViewState()

    object EmptyResult : ViewState()

    data class Error(val errorData: ErrorData) : ViewState()
    data class Success(val data: SearchResultViewData) : ViewState()
}
