/*
 * Contract the host app fulfils for the transfer-by-phone feature. Dagger turns each function into
 * a binding available to the component. These include the bank network API, OTP verification,
 * template detail lookup, contact frequency storage, the fast-payment data agreement use case and
 * payment help. TransferByPhoneModule reads several of its values from these.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.feature_transfer_by_phone.feature.navigation.TransferByPhoneNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface TransferByPhoneDependencies : BaseDependencies {
    fun bankRestApi(): BankNetwork
    fun otpVerification(): OtpVerificationApi
    fun templateDetailUseCase(): TemplateDetailUseCase
    fun contactsFrequencyDb(): ContactTransferFrequencyDb
    fun createFastPaymentPersonalDataAgreementUseCase(): CreateFastPaymentPersonalDataAgreementUseCase
    /**
     * This feature's own navigation contract.
     */
    fun navigation(): TransferByPhoneNavDependencies
    fun paymentsHelp(): PaymentHelpApi
}
