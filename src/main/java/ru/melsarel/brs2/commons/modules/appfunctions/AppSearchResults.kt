/*
 * Models a search outcome as ignored text, no matches, or matches. The first two always carry an
 * empty result list.
 */
package ru.melsarel.brs2.commons.modules.appfunctions

/**
 * Результаты поиска по приложению
 */
sealed class AppSearchResults(val searchText: String, val results: List<AppSearchResultItem>) {
    class SearchTextIgnored(searchText: String) : AppSearchResults(searchText, emptyList())
    class EmptyResult(searchText: String) : AppSearchResults(searchText, emptyList())
    class Result(searchText: String, results: List<AppSearchResultItem>) : AppSearchResults(searchText, results)
}
