/*
 * Builds Cicerone FragmentScreen objects for the settings screens. Each pairs a fixed string key
 * with a factory lambda, and the lambda creates a new fragment only when the navigator opens that
 * screen. Callers pass these screens to a Cicerone Router to navigate.
 */
package ru.melsarel.brs2.feature_settings.navigation

import android.os.Build
import androidx.annotation.RequiresApi
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_settings.ui.SettingsFragment
import ru.melsarel.brs2.feature_settings.ui.about_app.AboutAppFragment
import ru.melsarel.brs2.feature_settings.ui.access_rights.AccessRightsFragment
import ru.melsarel.brs2.feature_settings.ui.auto_update.AutoUpdateFragment
import ru.melsarel.brs2.feature_settings.ui.reorder_payments.ReorderPaymentsFragment
import ru.melsarel.brs2.feature_settings.ui.reorder_products.ReorderProductsFragment
import ru.melsarel.brs2.feature_settings.ui.total_balance.TotalBalanceFragment

object Screens {
    /**
     * The key "AppSettingsScreen" does not follow the fragment's name, so code that looks screens
     * up by key must use this exact string.
     */
    fun SettingsScreen() = FragmentScreen("AppSettingsScreen") {
        SettingsFragment()
    }

    fun AboutAppScreen() = FragmentScreen("AboutAppScreen") {
        AboutAppFragment()
    }

    fun AccessRightsScreen() = FragmentScreen("AccessRightsScreen") {
        AccessRightsFragment()
    }

    /**
     * Calls are valid only on Android O (API 26) or later, and lint flags calls made without that
     * check.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun AutoUpdateScreen() = FragmentScreen("AutoUpdateScreen") {
        AutoUpdateFragment()
    }

    fun ReorderProductsScreen() = FragmentScreen("ReorderProductsScreen") {
        ReorderProductsFragment()
    }

    fun ReorderPaymentsScreen() = FragmentScreen("ReorderPaymentsScreen") {
        ReorderPaymentsFragment()
    }

    fun TotalBalanceScreen() = FragmentScreen("TotalBalanceScreen") {
        TotalBalanceFragment()
    }
}
