/*
 * Lists what the host app must supply to the feature: navigation, the OTP dialog, the bank network
 * client, payment helpers and passport checking. Dagger turns each return value into a binding
 * inside the component.
 */
package ru.melsarel.brs2.feature_open_product_account.di

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface OpenProductAccountDependencies : BaseDependencies {
    fun navigation(): OpenProductAccountNavDependencies

    fun OtpDialog(): OtpDialog

    fun bankRestApi(): BankNetwork

    fun paymentsHelp(): PaymentHelpApi

    fun checkPassport(): CheckPassportViewModelApi
}
