/*
 * Implements BrandLinkStarter by turning a URL into the Cicerone Screen that opens the brand link
 * feature, delegating construction to Screens.BrandLinkScreen.
 */
package ru.melsarel.brs2.feature_brandlink.feature.starter

import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import ru.melsarel.brs2.feature_brandlink.api.BrandLinkStarter
import ru.melsarel.brs2.feature_brandlink.feature.navigation.Screens

class BrandLinkStarterImpl @Inject constructor(

): BrandLinkStarter {
    override fun BrandLinkScreen(url: String): Screen {
        return Screens.BrandLinkScreen(url)
    }
}
