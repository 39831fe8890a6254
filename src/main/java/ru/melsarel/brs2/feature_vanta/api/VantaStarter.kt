/*
 * Creates a navigation Screen for Vanta from the given url.
 */
package ru.melsarel.brs2.feature_vanta.api

import com.github.terrakok.cicerone.Screen

interface VantaStarter {
    fun VantaScreen(url: String): Screen
}
