/*
 * What the brand link component needs from the host app: the bank network client, navigation
 * targets and OTP verification, which also backs the OTP dialog binding.
 */
package ru.melsarel.brs2.feature_brandlink.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_brandlink.feature.navigation.BrandLinkNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface BrandLinkDependencies : BaseDependencies {
    fun bankNetwork(): BankNetwork
    fun navigation(): BrandLinkNavDependencies
    fun otpVerification(): OtpVerificationApi
}
