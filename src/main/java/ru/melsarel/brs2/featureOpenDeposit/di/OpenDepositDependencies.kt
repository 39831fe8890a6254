/*
 * Lists what the feature needs from the host app; Dagger treats each function as a provision
 * method, so these types become injectable inside OpenDepositComponent.
 */
package ru.melsarel.brs2.featureOpenDeposit.di

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface OpenDepositDependencies : BaseDependencies {
    fun checkPassport(): CheckPassportViewModelApi
    fun navigation(): OpenDepositNavDependencies
    fun bankRestApi(): BankNetwork
    fun OtpDialog(): OtpDialog
    /**
     * Also feeds provideBalanceCache in OpenDepositBindModule.
     */
    fun paymentsHelp(): PaymentHelpApi
}
