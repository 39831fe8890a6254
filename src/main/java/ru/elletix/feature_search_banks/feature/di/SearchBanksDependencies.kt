/*
 * What the host app must provide to bank search: a BankNetwork client and navigation dependencies.
 */
package ru.elletix.feature_search_banks.feature.di

import ru.elletix.feature_search_banks.feature.navigation.SearchBanksNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.module_injector.BaseDependencies

interface SearchBanksDependencies : BaseDependencies {
    fun bankRestApi(): BankNetwork
    val navigation: SearchBanksNavDependencies
}
