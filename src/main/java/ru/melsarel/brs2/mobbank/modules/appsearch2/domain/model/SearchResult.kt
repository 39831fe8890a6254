/*
 * Models the outcome from one search source. Success carries the found items with no error, and
 * NothingWasFound always carries an empty list plus an optional error message.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo

sealed class SearchResult(
    val resultSource: String,
    val resultItems: List<MenuItemInfo<*>>,
    val errorMessage: String?
) {
    data class Success(
        private val _resultSource: String,
        private val items: List<MenuItemInfo<*>>
    ) : SearchResult(_resultSource, items, null)

    data class NothingWasFound(
        private val _resultSource: String,
        private val error: String? = null
    ) : SearchResult(_resultSource, listOf(), error)
}
