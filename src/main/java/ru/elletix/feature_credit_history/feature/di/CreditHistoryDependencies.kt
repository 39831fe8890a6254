/*
 * Declares what the credit history feature takes from other modules, from navigation and the bank
 * network client to OTP, file, payment-help and template services. CreditHistoryComponent lists it
 * as a component dependency, so each return type here can be injected inside the feature.
 * CreditHistoryModule derives further bindings from the OTP and payment-help APIs.
 */
package ru.elletix.feature_credit_history.feature.di

import ru.elletix.feature_credit_history.feature.navigation.CreditHistoryNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.module_injector.BaseDependencies
import ru.melsarel.brs2.utils.help_function.FileHelp

interface CreditHistoryDependencies : BaseDependencies {

    fun getNavigation(): CreditHistoryNavDependencies
    fun bankRestApi(): BankNetwork
    fun otpVerification(): OtpVerificationApi
    fun fileHelp(): FileHelp
    fun createRegularTransfer(): CreateRegularTransferViewModelApi
    fun paymentsHelp(): PaymentHelpApi
    fun deleteTemplateUseCase(): DeleteTemplateUseCase
    fun templateDetailUseCase(): TemplateDetailUseCase
}
