/*
 * Builds the Cicerone screen that opens a new CheckListFragment, registered under the key
 * "CheckListFragment".
 */
package ru.melsarel.brs2.core_check_list.navigation

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.core_check_list.ui.CheckListFragment

object ScreenCheckList {
    fun CheckListScreen(): Screen = FragmentScreen("CheckListFragment") { CheckListFragment() }
}
