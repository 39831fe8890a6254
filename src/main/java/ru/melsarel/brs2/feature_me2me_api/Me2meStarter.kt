/*
 * Builds the navigation Screen that opens the me2me feature.
 */
package ru.melsarel.brs2.feature_me2me_api

import com.github.terrakok.cicerone.Screen

interface Me2meStarter {

    /**
     * Both arguments have defaults, so callers may pass neither.
     */
    fun Me2meScreen(
        targetContractId: Int? = null,
        isCreditTarget: Boolean = false
    ): Screen
}
