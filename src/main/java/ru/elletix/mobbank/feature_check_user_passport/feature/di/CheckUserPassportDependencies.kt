/*
 * Lists what the host must supply to the passport-check component: a bank network client and the
 * feature's navigation dependencies.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.di

import ru.elletix.mobbank.feature_check_user_passport.feature.navigation.CheckUserPassportNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.module_injector.BaseDependencies

interface CheckUserPassportDependencies : BaseDependencies {

    fun bankRestApi(): BankNetwork

    val navigation: CheckUserPassportNavDependencies

}
