/*
 * Lists what the feature component needs from outside: navigation and the bank network client that
 * the repository uses.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.OfficesAndATMsNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface OfficesAndATMsDependencies: BaseDependencies {

    fun navigation(): OfficesAndATMsNavDependencies

    fun bankRestApi(): BankNetwork
}
