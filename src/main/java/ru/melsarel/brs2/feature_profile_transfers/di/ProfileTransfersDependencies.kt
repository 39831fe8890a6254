/*
 * Lists what the transfers component needs from its host: BankNetwork, the payments-help and OTP
 * APIs, navigation, and the agreement use case. Dagger exposes these to the bind module, whose
 * providers derive the router, the OTP dialog and the balance cache from three of them.
 */
package ru.melsarel.brs2.feature_profile_transfers.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface ProfileTransfersDependencies : BaseDependencies {
    fun bankRestApi(): BankNetwork
    fun paymentsHelp(): PaymentHelpApi
    fun otpVerification(): OtpVerificationApi
    fun navigation(): ProfileTransfersNavDependencies
    fun createFastPaymentPersonalDataAgreementUseCase(): CreateFastPaymentPersonalDataAgreementUseCase
}
