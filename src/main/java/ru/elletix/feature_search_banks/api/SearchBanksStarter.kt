/*
 * Builds the bank-search bottom sheet from an optional starting query and a two-string result
 * callback.
 */
package ru.elletix.feature_search_banks.api

import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface SearchBanksStarter {
    fun SearchExternalBanksScreen(
        startSearch: String = "",
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen
}
