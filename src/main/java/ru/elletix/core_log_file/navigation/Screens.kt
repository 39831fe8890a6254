/*
 * Registers a navigation screen key that builds the log files list fragment.
 */
package ru.elletix.core_log_file.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.elletix.core_log_file.ui.LogFilesFragment

object Screens {
    fun LogsScreen() = FragmentScreen("LogsScreen") {
        LogFilesFragment()
    }
}
