/*
 * Lists what the feature needs from outside: the bank network client and navigation dependencies,
 * supplied when the component is built.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_rename_product_alias.feature.navigation.RenameProductAliasNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface RenameProductAliasDependencies: BaseDependencies {
    fun bankRestApi(): BankNetwork
    fun navigation(): RenameProductAliasNavDependencies
}
