/*
 * Lists what the 3ds component needs from outside: only its navigation dependencies.
 */
package ru.melsarel.brs2.feature_3ds.feature.di

import ru.melsarel.brs2.feature_3ds.feature.navigaion.Confirm3dsNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface Confirm3dsDependencies: BaseDependencies {
    val navigation: Confirm3dsNavDependencies
}
