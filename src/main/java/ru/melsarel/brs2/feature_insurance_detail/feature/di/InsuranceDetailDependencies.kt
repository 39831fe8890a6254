/*
 * Lists the services the host must supply before the insurance detail component can be built: bank
 * network, file helper, navigation and preferences manager, each exposed to the component's
 * bindings.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.InsuranceDetailNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies
import ru.melsarel.brs2.utils.help_function.FileHelp

interface InsuranceDetailDependencies : BaseDependencies {
    fun bankRestApi(): BankNetwork
    fun fileHelp(): FileHelp
    fun getNavigation(): InsuranceDetailNavDependencies
    fun prefsManager(): PrefsManager

}
