/*
 * Exposes the global Cicerone router that the view model uses to exit.
 */
package ru.melsarel.brs2.feature_3ds.feature.navigaion

import com.github.terrakok.cicerone.Router

interface Confirm3dsNavDependencies {
    val globalRouter: Router
}
