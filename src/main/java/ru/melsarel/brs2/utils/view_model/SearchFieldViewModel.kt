package ru.melsarel.brs2.utils.view_model

/**
 * A screen with a search field: the full list the search runs over and the query last applied.
 */
interface SearchFieldViewModel<T> {
    var cashedListForSearch: List<T>
    val textQuery: String
}
