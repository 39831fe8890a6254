/*
 * Lists what the standard-payment feature needs from outside: navigation, the regular-transfer
 * view model API, the bank network client, OTP verification, payment help and template deletion.
 * StandardPaymentComponent takes this interface as a component dependency, so Dagger can inject
 * each returned type into the feature graph.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.StandardPaymentNavDependencies
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.module_injector.BaseDependencies

interface StandardPaymentDependencies : BaseDependencies {
    fun getNavigation(): StandardPaymentNavDependencies

    fun createRegularTransfer(): CreateRegularTransferViewModelApi
    fun bankRestApi() : BankNetwork
    fun otpVerification(): OtpVerificationApi
    fun paymentsHelp(): PaymentHelpApi
    fun deleteTemplateUseCase(): DeleteTemplateUseCase
}
