/*
 * Lists what the host must supply to build the dynamic payments component: navigation, OTP
 * verification, payment help and bank network. The bind module takes the OTP dialog and balance
 * cache from two of these.
 */
package ru.melsarel.brs2.feature_dynamic_payments.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_dynamic_payments.navigation.DynamicPaymentsNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface DynamicPaymentsDependencies : BaseDependencies {
    fun navigation(): DynamicPaymentsNavDependencies
    fun otpVerification(): OtpVerificationApi
    fun paymentsHelp(): PaymentHelpApi
    fun bankNetwork(): BankNetwork
}
