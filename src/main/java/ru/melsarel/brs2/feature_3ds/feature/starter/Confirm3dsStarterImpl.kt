/*
 * Implements the public starter contract by returning the screen built in Screens, so callers
 * outside this package obtain a navigable Screen without touching the fragment class.
 */
package ru.melsarel.brs2.feature_3ds.feature.starter

import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import ru.melsarel.brs2.feature_3ds.api.Confirm3dsStarter
import ru.melsarel.brs2.feature_3ds.feature.navigaion.Screens

class Confirm3dsStarterImpl @Inject constructor() : Confirm3dsStarter {

    override fun Confirm3dsScreen(
        url: String,
        requestKey: String,
        resultKey: String
    ): Screen = Screens.Confirm3dsScreen(url, requestKey, resultKey)
}
