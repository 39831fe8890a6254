/*
 * Gives callers a Cicerone Screen for the Vanta page from a URL, so they do not depend on the
 * internal Screens object.
 */
package ru.melsarel.brs2.feature_vanta.feature.starter

import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import ru.melsarel.brs2.feature_vanta.api.VantaStarter
import ru.melsarel.brs2.feature_vanta.feature.navigation.Screens

internal class VantaStarterImpl
    @Inject
    constructor() : VantaStarter {
        override fun VantaScreen(url: String): Screen = Screens.VantaScreen(url)
    }
