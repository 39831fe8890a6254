/*
 * Lists what the feature's graph gets from the host app. Dagger reads each member as a provision
 * of the component dependency, and the val's getter counts the same as the functions. The members
 * include the network client, the template use cases, and the payment-help and OTP APIs that
 * TransferToBudgetModule unpacks.
 */
package ru.elletix.feature_transfer_to_budget.feature.di

import ru.elletix.feature_transfer_to_budget.feature.navigation.TransferToBudgetNavDependencies
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.module_injector.BaseDependencies

interface TransferToBudgetDependencies: BaseDependencies {
    val navigation: TransferToBudgetNavDependencies
    fun bankRestApi(): BankNetwork

    fun templateDetailUseCase(): TemplateDetailUseCase
    fun deleteTemplateUseCase(): DeleteTemplateUseCase
    fun checkPassport(): CheckPassportViewModelApi
    fun paymentsHelp(): PaymentHelpApi
    fun otpVerification(): OtpVerificationApi
}
