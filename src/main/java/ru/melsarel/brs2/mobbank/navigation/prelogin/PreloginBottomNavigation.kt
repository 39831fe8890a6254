package ru.melsarel.brs2.mobbank.navigation.prelogin

import android.view.MenuItem
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import ru.melsarel.brs2.feature_promotions.presentation.shared.BottomNavNotificationItem
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.navigation.BottomNavigationRSB

/**
 * Bottom bar shown before login, with a login tab and an "other" tab.
 */
class PreloginBottomNavigation @Inject constructor(
    private val router: Router,
    private val preloginNavCommands: PreloginNavCommands
) : BottomNavigationRSB(R.menu.prelogin_bottom_menu) {

    /**
     * The sign-in and "other" tabs' screens, looked up by screen key; showBadge here does nothing,
     * so this map is not used for badges.
     */
    override fun getListScreensKeyForShowBottomNavigation(): Map<String, Int> = with(
        preloginNavCommands
    ) {
        mapOf(
            LoginScreen() to R.id.navigation_login,
            OtherScreen() to R.id.navigation_notification
        ).mapKeys { it.key.screenKey }
    }

    override val mainScreen: Screen by lazy {
        preloginNavCommands.LoginScreen()
    }

    override fun init(bottomNavigationView: BottomNavigationView, dontNavigate: Boolean, isFullVersion: Boolean, showDialog: () -> Unit) {
        super.init(bottomNavigationView, dontNavigate, isFullVersion, showDialog)
        setOnItemSelectedListener(listener)
        // Selecting the login tab runs the listener below, which opens the login-or-PIN screen as
        // a new root chain unless the skip flag is set.
        this.bottomNavigationView?.selectedItemId = R.id.navigation_login
    }

    private val listener: (MenuItem) -> Boolean = { menuItem ->
        with(preloginNavCommands) {
            val screen: Screen? = when (menuItem.itemId) {
                R.id.navigation_login -> {
                    LoginOrPinCodeScreen()
                }
                R.id.navigation_notification -> {
                    OtherScreen()
                }
                else -> null
            }
            screen?.let {
                if (!flagForFragmentChangeListener) {
                    // Each tab replaces the whole chain rather than stacking, so Back does not
                    // return to the previous tab.
                    router.newRootChainWithMainScreen(it)
                    // the bar is shown with its tabs' screens, the first one too, which replaces
                    // the root without a back stack change for the activity to report
                    show()
                } else flagForFragmentChangeListener = !flagForFragmentChangeListener
                true
            } ?: false
        }
    }

    override fun showBadge(screenKey: String, item: BottomNavNotificationItem) { }
}
