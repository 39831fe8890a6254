/*
 * Lists the navigation the feature takes from the host: a main screen and the global router.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.di.deps

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

interface GosuslugiNavDependencies {
    fun MainScreen(): Screen
    val globalRouter: Router
}
