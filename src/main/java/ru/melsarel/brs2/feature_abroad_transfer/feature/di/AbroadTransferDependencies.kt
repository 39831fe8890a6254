/*
 * Lists what the host app must provide before the component is built.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.di

import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.AbroadTransferNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface AbroadTransferDependencies : BaseDependencies {
    val navigation: AbroadTransferNavDependencies
}
