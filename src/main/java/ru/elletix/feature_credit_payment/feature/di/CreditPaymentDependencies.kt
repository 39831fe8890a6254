package ru.elletix.feature_credit_payment.feature.di

import ru.elletix.feature_credit_payment.feature.navigation.CreditPaymentNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.module_injector.BaseDependencies

/**
 * What the feature takes from the host app.
 */
interface CreditPaymentDependencies : BaseDependencies {
    val navigation: CreditPaymentNavDependencies
    fun bankRestApi(): BankNetwork
    fun createRegularTransfer(): CreateRegularTransferViewModelApi
    fun deleteTemplateUseCase(): DeleteTemplateUseCase
    fun otpVerification(): OtpVerificationApi
    fun paymentsHelp(): PaymentHelpApi
    fun templateDetailUseCase(): TemplateDetailUseCase
}
