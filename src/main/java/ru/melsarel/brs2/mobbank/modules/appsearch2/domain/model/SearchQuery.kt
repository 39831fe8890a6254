/*
 * Carries one search request: its text and an optional map position.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model

import com.google.android.gms.maps.model.LatLng

data class SearchQuery(
    val searchText: String,
    private val location: LatLng?
) {
    /**
     * True only when the text has three or more characters, so NULL's single space never counts as
     * entered.
     */
    fun isSearchTextEntered() = searchText.length !in 0..2

    companion object {
        val NULL = SearchQuery(" ", null)
    }
}
