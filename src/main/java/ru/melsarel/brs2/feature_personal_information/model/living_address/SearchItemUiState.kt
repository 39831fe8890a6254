/*
 * Holds search text and the items it filters.
 */
package ru.melsarel.brs2.feature_personal_information.model.living_address

data class SearchItemUiState(
    val search: String = "",
    val items: List<String> = listOf()
) {
    /**
     * Under three characters nothing is filtered: "ab" keeps all items, while "abc" keeps only
     * those containing it, ignoring case.
     */
    val filteredItems get() = if (search.length < 3) items else items.filter { it.contains(search, ignoreCase = true) }
}
