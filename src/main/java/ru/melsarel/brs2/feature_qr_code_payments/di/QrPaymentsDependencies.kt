/*
 * Lists the external services that the QR payments component needs from its host: bank network,
 * navigation, OTP verification, payment help, payments cache and the personal data agreement use
 * case. QrPaymentsBindModule derives the OTP dialog, help repository and balance cache from two of
 * these.
 */
package ru.melsarel.brs2.feature_qr_code_payments.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface QrPaymentsDependencies : BaseDependencies {
    fun bankRestApi(): BankNetwork
    fun navigation(): QrPaymentsNavDependencies
    fun otpVerificationApi(): OtpVerificationApi
    fun paymentsHelp(): PaymentHelpApi
    fun getPaymentsCache(): PaymentsCache
    fun createFastPaymentPersonalDataAgreementUseCase(): CreateFastPaymentPersonalDataAgreementUseCase
}
