/*
 * Everything the feature needs from its host: navigation dependencies, the bank network client and
 * the OTP verification API, which the module turns into an OtpDialog.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_credit_full_repayment.feature.navigation.FullRepaymentNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface FullRepaymentDependencies:BaseDependencies {
    val navigation: FullRepaymentNavDependencies
    fun bankRestApi(): BankNetwork
    fun otpVerification(): OtpVerificationApi

}
