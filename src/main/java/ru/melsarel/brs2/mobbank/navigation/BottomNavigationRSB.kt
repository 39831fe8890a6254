/*
 * Binds one menu resource to a BottomNavigationView and keeps the selected tab and a Cicerone
 * Router in step with the screen key on display. init must run first, because until the view
 * reference is stored every view call does nothing. Subclasses supply the main screen, the map
 * from screen keys to menu item ids, and how badges are drawn.
 */
package ru.melsarel.brs2.mobbank.navigation

import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.melsarel.brs2.feature_promotions.presentation.shared.BottomNavNotificationItem

abstract class BottomNavigationRSB(
    @MenuRes protected val menuRes: Int
) {

    protected var bottomNavigationView: BottomNavigationView? = null
    protected var flagForFragmentChangeListener = false
    protected var currentScreenTag = ""

    protected var action: () -> Unit = {}

    abstract fun getListScreensKeyForShowBottomNavigation(): Map<String, Int>
    /**
     * Selects the tab mapped to the tag. The flag is raised before the selection changes, so it is
     * already true when the view's item-selected listener fires. A tag that is not in the map only
     * updates currentScreenTag.
     */
    fun fragmentChangeListener(tag: String) {
        currentScreenTag = tag
        getListScreensKeyForShowBottomNavigation()[tag]?.let {
            flagForFragmentChangeListener = true
            bottomNavigationView?.selectedItemId = it
        }

    }


    fun hide() {
        bottomNavigationView?.visibility = View.GONE
    }

    open fun init(
        bottomNavigationView: BottomNavigationView,
        dontNavigate: Boolean,
        isFullVersion: Boolean,
        showDialog: () -> Unit
    ) {
        // Clearing before inflating stops items from an earlier menu piling up when another
        // configuration reuses the same view.
        bottomNavigationView.menu.clear()
        bottomNavigationView.inflateMenu(menuRes)
        this.bottomNavigationView = bottomNavigationView
    }

    /**
     * Starting from main, going to A pushes it ([main, A]). Going on to B replaces A ([main, B]),
     * and choosing main pops back to [main]. Asking for the key already shown does nothing.
     */
    fun Router.navigateWithMainScreen(newScreen: Screen) {
        if (newScreen.screenKey == currentScreenTag) return
        when {
            newScreen.screenKey == mainScreen.screenKey -> {
                backTo(newScreen)
            }
            currentScreenTag == mainScreen.screenKey -> {
                navigateTo(newScreen)
            }
            else -> {
                replaceScreen(newScreen)
            }
        }
        currentScreenTag = newScreen.screenKey

    }

    /**
     * Resets the stack to [main] alone, or to [main, screen], so back from any tab lands on main.
     * The tag is stored before navigating.
     */
    fun Router.newRootChainWithMainScreen(newScreen: Screen) {
        if (newScreen.screenKey == currentScreenTag) return
        currentScreenTag = newScreen.screenKey
        when (newScreen.screenKey) {
            mainScreen.screenKey -> {
                newRootChain(newScreen)
            }
            else -> {
                newRootChain(mainScreen, newScreen)
            }
        }
    }

    fun setActionWhenChangeNavigation(action: () -> Unit) {
        this.action = action
    }

    protected fun setOnItemSelectedListener(listener: (MenuItem) -> Boolean): BottomNavigationRSB {
        bottomNavigationView?.setOnItemSelectedListener { listener.invoke(it) }
        return this
    }

    protected abstract val mainScreen: Screen


    fun show() {
        bottomNavigationView?.visibility = View.VISIBLE
    }

    abstract fun showBadge(screenKey: String, item: BottomNavNotificationItem)
    fun showBadges(map: Map<String, BottomNavNotificationItem>) {
        map.forEach { (key, value) ->
            showBadge(key, value)
        }
    }
}
