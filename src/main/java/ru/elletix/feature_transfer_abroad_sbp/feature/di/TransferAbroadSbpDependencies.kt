/*
 * Lists what the feature takes from its host: the help and OTP feature APIs, navigation, the bank
 * network client and a fast-payment agreement use case. Dagger can inject each of these inside the
 * component.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.di

import ru.elletix.feature_transfer_abroad_sbp.feature.navigation.TransferAbroadSbpNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface TransferAbroadSbpDependencies: BaseDependencies {
    /**
     * TransferAbroadSbpModule unwraps this API into BalanceCache and PaymentHelpRepository, and
     * unwraps OtpVerificationApi into OtpDialog.
     */
    fun paymentsHelp(): PaymentHelpApi

    fun otpVerification(): OtpVerificationApi

    fun getNavigation(): TransferAbroadSbpNavDependencies

    fun bankRestApi(): BankNetwork

    fun createFastPaymentPersonalDataAgreementUseCase() : CreateFastPaymentPersonalDataAgreementUseCase
}
