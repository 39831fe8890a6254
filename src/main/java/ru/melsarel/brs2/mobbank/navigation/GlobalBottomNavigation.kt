/*
 * Switches one BottomNavigationView between the prelogin and main configurations, each taken from
 * its Provider. It keeps the bar's visibility, the tab selection and the back-press exit rule in
 * step with whichever configuration is active. init must be called first, since a configuration is
 * wired to the view only once the view is stored. Each configuration is given an action that
 * switches to the other one with the same arguments, so the pair can flip back and forth.
 */
package ru.melsarel.brs2.mobbank.navigation

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.feature_promotions.presentation.shared.BottomNavNotificationItem
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.navigation.main.MainBottomNavigation
import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginBottomNavigation
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import timber.log.Timber

class GlobalBottomNavigation @Inject constructor(
    private val prelogin: Provider<PreloginBottomNavigation>,
    private val main: Provider<MainBottomNavigation>,
) {

    companion object {
        enum class TypeNav {
            PRELOGIN, MAIN
        }
    }

    var selectTypeNav: TypeNav? = null
        private set
    private var bottomNavigation: BottomNavigationView? = null
    private var bottomNavigationRSB: BottomNavigationRSB? = null
    /**
     * Holds the union of the screen keys of every configuration wired so far. Keys are only added,
     * so after a switch the keys of both configurations stay in the set.
     */
    private val listScreensKeyForShowBottomNavigation = mutableSetOf<String>()

    private var backPressedTime = 0L

    private var actionBottomNavFragmentChangeListener: ((String) -> Unit) = {}


    /**
     * Receives the real exit step. In prelogin the step runs at once; main wraps it in the
     * double-press check.
     */
    private var actionExitApp: (() -> Unit) -> Unit = { it() }

    /**
     * For a listed key, shows the bar and syncs the active configuration's tab. For any other key,
     * hides the bar.
     */
    fun changeScreenListener(fragment: String) {
        if (listScreensKeyForShowBottomNavigation.contains(fragment)) {
            show()
            actionBottomNavFragmentChangeListener.invoke(fragment)
        } else {
            hide()
        }
    }

    fun exitApp(fn: () -> Unit = {}) {
        actionExitApp(fn)
    }

    fun hide() {
        bottomNavigation?.visibility = View.GONE
    }


    fun init(
        bottomNavigationView: BottomNavigationView,
        dontNavigate: Boolean,
        isFullVersion: Boolean,
        showDialog: () -> Unit,
    ) {
        bottomNavigation = bottomNavigationView
        if (dontNavigate) {
            main(dontNavigate, isFullVersion, showDialog)
        } else {
            prelogin(dontNavigate, isFullVersion, showDialog)
        }


    }

    fun main(
        dontNavigate: Boolean,
        isFullVersion: Boolean,
        showDialog: () -> Unit,
    ) {
        Timber.i("to Main")
        initBottomNavigationRSB(main.get(), dontNavigate, isFullVersion, showDialog) {
            prelogin(dontNavigate, isFullVersion, showDialog)
        }
        show()
        // Exit only on a second back press within two seconds
        actionExitApp = {
            if (backPressedTime + 2000 > System.currentTimeMillis()) {
                // Example: a first press at 10000 ms stores that time and shows the toast. A press
                // at 11500 exits, since 12000 > 11500. A press at 12500 toasts again and restarts
                // the window. Because backPressedTime starts at 0, the first press in main toasts.
                it()
            } else {
                bottomNavigation?.context!!.toastShort(
                    R.string.press_again_to_exit.toTextData()
                )
                backPressedTime = System.currentTimeMillis()
            }
        }


        selectTypeNav = TypeNav.MAIN
    }


    fun prelogin(
        dontNavigate: Boolean,
        isFullVersion: Boolean,
        showDialog: () -> Unit,
    ) {
        // The bar is hidden first and shows again only when changeScreenListener receives a listed
        // key.
        hide()
        Timber.i("to Prelogin")
        initBottomNavigationRSB(prelogin.get(), dontNavigate, isFullVersion, showDialog) {
            main(dontNavigate, isFullVersion, showDialog)
        }
        actionExitApp = { it() }

        selectTypeNav = TypeNav.PRELOGIN
    }


    fun setBadge(map: Map<String, BottomNavNotificationItem>) {
        bottomNavigationRSB?.showBadges(map)
    }


    fun show() {
        bottomNavigation?.visibility = View.VISIBLE
    }

    /**
     * Runs neither function while selectTypeNav is still null, that is, before main or prelogin
     * has run.
     */
    fun whenTypeNav(fPrelogin: (() -> Unit), fMain: (() -> Unit)) {
        when (selectTypeNav) {
            TypeNav.PRELOGIN -> fPrelogin.invoke()
            TypeNav.MAIN -> fMain.invoke()
            else -> {}
        }
    }

    private fun initBottomNavigationRSB(
        bottomNavigationRSB: BottomNavigationRSB,
        dontNavigate: Boolean,
        isFullVersion: Boolean,
        showDialog: () -> Unit,
        action: () -> Unit,
    ) {
        this.bottomNavigationRSB = bottomNavigationRSB
        // Without a stored view, only the active configuration is recorded. The key set, switch
        // action, menu and listener are wired only after init has provided a view.
        bottomNavigation?.let {
            listScreensKeyForShowBottomNavigation.addAll(
                this@GlobalBottomNavigation.bottomNavigationRSB!!.getListScreensKeyForShowBottomNavigation().keys
            )
            // The switch action is set before the configuration's init runs, so an overriding init
            // can already see it.
            this@GlobalBottomNavigation.bottomNavigationRSB!!.setActionWhenChangeNavigation {
                action()
            }
            this@GlobalBottomNavigation.bottomNavigationRSB!!.init(
                it,
                dontNavigate,
                isFullVersion,
                showDialog
            )
            // From here on, changeScreenListener forwards keys only to this configuration's
            // fragmentChangeListener.
            actionBottomNavFragmentChangeListener =
                this@GlobalBottomNavigation.bottomNavigationRSB!!::fragmentChangeListener

        }

    }

}
