/*
 * Implements the main menu module's starter: each call returns a new bottom-sheet screen for the
 * menu.
 */
package ru.melsarel.brs2.feature_main_menu.feature.starter

import javax.inject.Inject
import ru.melsarel.brs2.feature_main_menu.api.MainMenuStarter
import ru.melsarel.brs2.feature_main_menu.feature.navigation.Screens
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

class MainMenuStarterImpl @Inject constructor() : MainMenuStarter {
    override fun BottomMainMenuScreen(): BottomSheetScreen = Screens.BottomMainMenuScreen()
}
