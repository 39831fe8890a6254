/*
 * Declares what the Gosuslugi feature needs from its host: navigation hooks, the bank network
 * client and a preferences manager.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.di.deps

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.module_injector.BaseDependencies

interface GosuslugiDependencies: BaseDependencies {
    val navigation: GosuslugiNavDependencies
    fun bankRestApi(): BankNetwork
    fun sharePrefManager(): PrefsManager
}
