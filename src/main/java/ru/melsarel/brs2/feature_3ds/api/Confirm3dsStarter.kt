package ru.melsarel.brs2.feature_3ds.api

import com.github.terrakok.cicerone.Screen

/**
 * Builds a Cicerone Screen from a url, a requestKey and a resultKey.
 */
interface Confirm3dsStarter {
    fun Confirm3dsScreen(url: String, requestKey: String, resultKey: String): Screen
}
