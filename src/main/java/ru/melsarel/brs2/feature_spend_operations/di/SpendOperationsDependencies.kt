/*
 * What the host app must supply to build this feature: the operations database, the bank network
 * client and navigation hooks.
 */
package ru.melsarel.brs2.feature_spend_operations.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.SpendOperationsDb
import ru.melsarel.brs2.module_injector.BaseDependencies

interface SpendOperationsDependencies: BaseDependencies {
    fun spendOperationsDb(): SpendOperationsDb
    fun bankNetwork(): BankNetwork
    fun navigation(): SpendOperationsNavDependencies
}
