/*
 * Defines a navigation command that goes back to a screen and carries an optional result.
 */
package ru.elletix.core_navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

data class BackToWithResult(val screen: Screen?, val result: Any? = null) : Command
