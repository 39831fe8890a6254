/*
 * Lists what the host must supply for the component to build: network access, template lookup and
 * deletion, OTP verification, navigation, and payment help.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.di

import ru.elletix.feature_transfer_abroad_by_requisites.feature.navigation.TransferAbroadByRequisitesNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.module_injector.BaseDependencies

interface TransferAbroadByRequisitesDependencies: BaseDependencies {
    fun bankRestApi(): BankNetwork
    fun templateDetailUseCase(): TemplateDetailUseCase
    fun deleteTemplateUseCase(): DeleteTemplateUseCase
    /**
     * The module's OtpDialog provider draws from this.
     */
    fun otpVerification(): OtpVerificationApi
    fun getNavigation(): TransferAbroadByRequisitesNavDependencies
    /**
     * The module takes both PaymentHelpRepository and BalanceCache from this API.
     */
    fun paymentsHelp(): PaymentHelpApi
}
