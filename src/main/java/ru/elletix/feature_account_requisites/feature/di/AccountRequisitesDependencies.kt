/*
 * Lists what the host must supply to build the component: navigation hooks, the bank network
 * client, a temporary directory and a file-provider authority string.
 */
package ru.elletix.feature_account_requisites.feature.di

import ru.elletix.feature_account_requisites.feature.navigation.AccountRequisitesNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.module_injector.BaseDependencies
import java.io.File
import javax.inject.Named

interface AccountRequisitesDependencies: BaseDependencies {

    fun getNavigation(): AccountRequisitesNavDependencies

    fun bankRestApi(): BankNetwork

    /**
     * The qualifier sets this File binding apart from other injected File values.
     */
    @Named("tempDataDir")
    fun tempDataDir(): File

    fun authorityOfFileProvider(): String

}
