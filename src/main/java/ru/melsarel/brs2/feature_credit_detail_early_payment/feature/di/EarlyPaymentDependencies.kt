/*
 * Lists what the host must supply to build the early payment component: the bank network client,
 * navigation hooks and the OTP verification API.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation.EarlyPaymentNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface EarlyPaymentDependencies : BaseDependencies {
    fun bankRestApi(): BankNetwork

    fun getNavigation(): EarlyPaymentNavDependencies

    fun otpVerification(): OtpVerificationApi
}
