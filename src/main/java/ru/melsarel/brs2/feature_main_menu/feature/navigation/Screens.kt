/*
 * Builds the main-menu bottom sheet under a fixed key, with a lambda that constructs a new
 * fragment whenever it is called.
 */
package ru.melsarel.brs2.feature_main_menu.feature.navigation

import ru.melsarel.brs2.feature_main_menu.feature.ui.BottomMainMenuFragment
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

internal object Screens {
    fun BottomMainMenuScreen() = BottomSheetScreen("BottomMainMenuScreen") { BottomMainMenuFragment() }
}
