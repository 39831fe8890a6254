/*
 * Builds the Cicerone fragment screen that opens the brand link fragment for a given url.
 */
package ru.melsarel.brs2.feature_brandlink.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_brandlink.feature.ui.BrandLinkFragment

object Screens {
    /**
     * The screen key is fixed, so screens built for different urls share one key.
     */
    fun BrandLinkScreen(
        url: String
    ) =
        FragmentScreen("BrandLinkScreen") { BrandLinkFragment.newInstance(url) }
}
