/*
 * Creates a Cicerone screen that opens the brand link view for a given URL.
 */
package ru.melsarel.brs2.feature_brandlink.api

import com.github.terrakok.cicerone.Screen

interface BrandLinkStarter {
    fun BrandLinkScreen(url: String): Screen
}
