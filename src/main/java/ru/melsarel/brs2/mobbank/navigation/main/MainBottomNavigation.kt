/*
 * Connects the main section's bottom navigation bar to a Cicerone router, turning menu item taps
 * into screens built by MainNavCommandProvider. init hands the view to the base class, installs
 * the selection listener, stores the full-version flag and dialog callback, and, unless
 * dontNavigate is set, opens a new root chain on the main screen. Until init runs, isFullVersion
 * stays true and showDialog does nothing, so every tab navigates. showBadge uses the same
 * screen-key map as the tab lookup to find which menu item carries the badge.
 */
package ru.melsarel.brs2.mobbank.navigation.main

import android.view.MenuItem
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.feature_promotions.presentation.shared.BottomNavNotificationItem
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.navigation.BottomNavigationRSB
import ru.melsarel.brs2.utils.isNull

class MainBottomNavigation @Inject constructor(
    private val router: Router,
    private val mainNavCommandProvider: dagger.Lazy<MainNavCommandProvider>
) : BottomNavigationRSB(R.menu.bottom_nav_menu) {

    /**
     * Screens are built here only to read their screenKey, so each call creates five throwaway
     * screens. If two keys were equal, mapKeys would keep only the later menu id.
     */
    override fun getListScreensKeyForShowBottomNavigation(): Map<String, Int> = with(mainNavCommandProvider.get()) {
        mapOf(
            MainScreen() to R.id.navigation_home,
            PaymentsScreen() to R.id.navigation_payments,
            EventsScreen() to R.id.navigation_events,
            PromotionsScreen() to R.id.navigation_promo,
            ChatScreen() to R.id.navigation_message
        ).mapKeys { it.key.screenKey }
    }

    /**
     * Built once, on first access, with the default NONE load params. The home tab therefore
     * reuses this instance, while init's first root gets a fresh screen with ALL.
     */
    override val mainScreen: Screen by lazy {
        mainNavCommandProvider.get().MainScreen()
    }

    private var isFullVersion: Boolean = true
    private var showDialog: () -> Unit = {}

    override fun init(bottomNavigationView: BottomNavigationView, dontNavigate: Boolean, isFullVersion: Boolean, showDialog: () -> Unit) {
        super.init(bottomNavigationView, dontNavigate, isFullVersion, showDialog)
        // listener is a property set at construction, so it already exists when init installs it
        // here.
        setOnItemSelectedListener(listener)
        this.isFullVersion = isFullVersion
        this.showDialog = showDialog
        // With dontNavigate true, the router is left as it is and only the bar is set up.
        if (!dontNavigate) router.newRootChainWithMainScreen(
            mainNavCommandProvider.get().MainScreen(StartingLoadParamsForMainScreen.ALL)
        )
    }

    /**
     * Returns true when a screen was found and the tap is accepted, and false otherwise.
     */
    private val listener: (MenuItem) -> Boolean = { menuItem ->
        val screen: Screen? = when (menuItem.itemId) {
            R.id.navigation_home -> mainScreen
            // In the reduced version, payments and events map to null. The check below then calls
            // showDialog and the tap returns false. An unknown item id in the reduced version also
            // shows the dialog, but in the full version it only returns false.
            R.id.navigation_payments -> {
                if (!isFullVersion) null else mainNavCommandProvider.get().PaymentsScreen()
            }
            R.id.navigation_events -> {
                if (!isFullVersion) null else mainNavCommandProvider.get().EventsScreen()
            }
            R.id.navigation_promo -> mainNavCommandProvider.get().PromotionsScreen()
            R.id.navigation_message -> mainNavCommandProvider.get().ChatScreen()
            else -> null
        }
        if (!isFullVersion && screen.isNull()) showDialog()
        screen?.let {
            // The flag skips exactly one navigation. If it is true, the tap navigates nowhere,
            // sets the flag to false and still returns true, so the next tap navigates normally.
            if (!flagForFragmentChangeListener) {
                router.navigateWithMainScreen(it)
            } else flagForFragmentChangeListener = !flagForFragmentChangeListener
            true
        } ?: false
    }
    // Виджет с количеством новых уведомлений для пунктов BottomNavigation
    override fun showBadge(screenKey: String, item: BottomNavNotificationItem) {
        // An unknown screen key gives null, so no badge is created.
        val itemId = getListScreensKeyForShowBottomNavigation()[screenKey]
        if (itemId != null) bottomNavigationView?.getOrCreateBadge(itemId)?.apply {
            isVisible = item.isVisible
            // Visibility is always updated, but a null count leaves the badge's previous number in
            // place.
            item.count?.also { number = it }
        }
    }
}
