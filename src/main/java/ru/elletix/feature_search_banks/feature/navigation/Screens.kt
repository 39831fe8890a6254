/*
 * Builds a named bottom-sheet screen that opens the external bank search fragment with an initial
 * query.
 */
package ru.elletix.feature_search_banks.feature.navigation

import ru.elletix.feature_search_banks.feature.ui.fragments.SearchExternalBanksFragment
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

internal object Screens {
    fun SearchExternalBanksScreen(
        startSearch: String = "",
        resultListener: (requestKey: String, resultKey: String) -> Unit
    ) =
        BottomSheetScreen("SearchExternalBanksScreen") {
            // The listener gets the fixed request and result keys before the fragment instance is
            // built.
            resultListener("search_request", "search_result")
            SearchExternalBanksFragment.newInstance(startSearch)
        }
}
