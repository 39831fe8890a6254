/*
 * Contract that returns the main menu as a BottomSheetScreen for callers to open.
 */
package ru.melsarel.brs2.feature_main_menu.api

import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface MainMenuStarter {
    fun BottomMainMenuScreen(): BottomSheetScreen
}
