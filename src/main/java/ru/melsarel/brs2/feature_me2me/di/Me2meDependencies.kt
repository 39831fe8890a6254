/*
 * Lists what the host must supply to the me2me component: the network client, navigation, and the
 * payment-help and OTP APIs from which Me2meBindModule derives BalanceCache and OtpDialog.
 */
package ru.melsarel.brs2.feature_me2me.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_me2me.navigation.Me2meNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface Me2meDependencies : BaseDependencies {
    fun bankNetwork(): BankNetwork
    fun navigation(): Me2meNavDependencies
    fun paymentHelpApi(): PaymentHelpApi
    fun otpVerification(): OtpVerificationApi
}
