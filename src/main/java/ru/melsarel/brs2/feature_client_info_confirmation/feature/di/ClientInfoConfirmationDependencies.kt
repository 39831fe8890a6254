/*
 * External services the feature's component takes from the host: the bank REST client, the OTP
 * verification API the module turns into an OtpDialog, and navigation wiring.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface ClientInfoConfirmationDependencies : BaseDependencies {
    fun bankRestApi(): BankNetwork
    fun otpVerification(): OtpVerificationApi

    val navigation: ClientInfoConfirmationNavDependencies
}
