/*
 * Adds a router call that sends a BackToWithResult command to the navigator.
 */
package ru.elletix.core_navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

open class RsbRouter() : Router() {
    fun backToWithResult(screen: Screen?, result: Any? = null) {
        executeCommands(BackToWithResult(screen, result))
    }

}
