/*
 * Services the host must provide to build the accruals component: navigation hooks, the bank
 * network client and a shared payments cache.
 */
package ru.melsarel.brs2.feature_accruals.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.module_injector.BaseDependencies

interface AccrualsDependencies : BaseDependencies {
    val navigation: AccrualsNavDependencies
    fun bankNetwork(): BankNetwork
    val paymentsCache: PaymentsCache
}
