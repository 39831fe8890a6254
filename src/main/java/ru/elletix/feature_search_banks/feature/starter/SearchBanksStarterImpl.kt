/*
 * Builds the bottom-sheet screen for searching external banks, handing the initial search text and
 * the result callback unchanged to the Screens factory.
 */
package ru.elletix.feature_search_banks.feature.starter

import javax.inject.Inject

import ru.elletix.feature_search_banks.api.SearchBanksStarter
import ru.elletix.feature_search_banks.feature.navigation.Screens
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

class SearchBanksStarterImpl @Inject constructor() : SearchBanksStarter {

    override fun SearchExternalBanksScreen(
        startSearch: String,
        resultListener: (requestKey: String, result: String) -> Unit
    ): BottomSheetScreen {
        return Screens.SearchExternalBanksScreen(startSearch, resultListener)
    }

}
