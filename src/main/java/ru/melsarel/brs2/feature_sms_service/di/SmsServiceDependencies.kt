/*
 * Lists what the SMS service component needs from outside: navigation, the bank network, OTP
 * verification and payment help, with the last two feeding the bind module's providers.
 */
package ru.melsarel.brs2.feature_sms_service.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_sms_service.navigation.SmsServiceNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface SmsServiceDependencies : BaseDependencies {

    fun navigation(): SmsServiceNavDependencies

    fun bankNetwork(): BankNetwork

    fun otpVerification(): OtpVerificationApi

    fun paymentsHelp(): PaymentHelpApi
}
